package cool.rdf.formatter.blanknode;

import java.util.HashMap;
import java.util.Map;

import org.apache.jena.graph.Node;
import org.apache.jena.graph.NodeFactory;
import org.apache.jena.riot.system.MapWithScope;

/**
 * The labels and places of the blank nodes of a Turtle text: filled while the text is parsed, as the parser's allocator
 * of blank nodes. A place is the order in which the text first names a blank node, labelled ({@code _:b1}) or not
 * ({@code [ ]}, {@code ( )}). Empty for a model that comes from no text.
 */
public class BlankNodeMetadata implements MapWithScope.Allocator<String, Node, Node> {
  private final Map<Node, String> labels = new HashMap<>();
  private final Map<Node, Integer> places = new HashMap<>();

  public String label(Node node) {
    return labels.get(node);
  }

  public Integer place(Node node) {
    return places.get(node);
  }

  @Override
  public Node alloc(Node scope, String label) {
    Node node = create();
    labels.put(node, label);
    return node;
  }

  @Override
  public Node create() {
    Node node = NodeFactory.createBlankNode();
    places.put(node, places.size());
    return node;
  }

  @Override
  public void reset() {
    // labels and places stay: the formatter reads them after parsing
  }
}
