package cool.rdf.formatter;

import cool.rdf.formatter.blanknode.BlankNodeMetadata;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;

/**
 * Orders blank nodes by their place in the Turtle text where that is known, the others after them by what they hold
 * (their predicates and objects, nested blank nodes and the triples that use those included) and by the triples that
 * use them, so that random blank node ids decide nothing. Made for one formatting run: it keeps what each node holds
 * once worked out.
 */
public class BlankNodeComparator implements Comparator<Resource> {
  private final Map<Resource, String> contents = new HashMap<>();
  private final Comparator<Resource> order;

  public BlankNodeComparator(BlankNodeMetadata metadata) {
    // Nodes with a place come first, in that order. The rest, and ties, fall to a content key
    // worked out once per node and kept in contents.
    order = Comparator.comparing((Resource node) -> metadata.place(node.asNode()),
        Comparator.nullsLast(Comparator.naturalOrder()))
      .thenComparing(node -> contents.computeIfAbsent(node,
        unused -> content(node, new HashSet<>()) + " | " + uses(node)));
  }

  @Override
  public int compare(Resource left, Resource right) {
    return order.compare(left, right);
  }

  private static String content(Resource node, Set<Resource> path) {
    // path holds the blank nodes on the current descent, so a cycle such as _:x ex:next _:x ends
    // in "_".
    if (!path.add(node)) {
      return "_";
    }
    String content = node.listProperties().toList().stream()
      .map(statement -> statement.getPredicate().getURI() + " " + content(statement.getObject(), path))
      .sorted()
      .collect(Collectors.joining(" ; "));
    // Removed on the way back, so a node shared by two branches but on no cycle is spelled out in
    // both.
    path.remove(node);
    return content;
  }

  private static String uses(Resource node) {
    // Blank subjects all read "_", so this never recurses.
    return node.getModel().listStatements(null, null, node).toList().stream()
      .map(use -> use.getPredicate().getURI() + " " + (use.getSubject().isAnon() ? "_" : use.getSubject().getURI()))
      .sorted()
      .collect(Collectors.joining(" ; "));
  }

  private static String content(RDFNode object, Set<Resource> path) {
    return object.isAnon()
      ? "[ " + content(object.asResource(), path) + " | " + uses(object.asResource()) + " ]"
      : object.asNode().toString();
  }
}
