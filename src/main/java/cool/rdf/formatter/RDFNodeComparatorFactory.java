package cool.rdf.formatter;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.RDF;

/**
 * Makes the comparators for subjects, predicates and objects: IRIs and literals first, those that the style's list
 * names in its order, the rest by their written form; blank nodes last, in the blank node comparator's order.
 *
 * @param writtenForm how the formatter writes an IRI or a literal
 */
public record RDFNodeComparatorFactory(Function<RDFNode, String> writtenForm) {
  /**
   * Subjects whose {@code rdf:type} (any of them) the list names come first, by the smallest such position. The
   * comparator keeps each subject's position once worked out.
   */
  public Comparator<Resource> subjectComparator(List<Resource> subjectOrder, Comparator<Resource> blankNodes) {
    Map<Resource, Integer> positions = new HashMap<>();
    ToIntFunction<Resource> typePosition = subject -> subject.listProperties(RDF.type).toList().stream()
      .mapToInt(type -> subjectOrder.indexOf(type.getObject()))
      .filter(position -> position >= 0)
      .min().orElse(-1);
    return comparator(subject -> positions.computeIfAbsent(subject, typePosition::applyAsInt), blankNodes);
  }

  /** Predicates by the list, then by their written form: {@code a} for {@code rdf:type} where the style uses it. */
  public Comparator<Property> predicateComparator(List<Property> predicateOrder, boolean useAForRdfType) {
    Function<Property, String> form = predicate ->
      useAForRdfType && predicate.equals(RDF.type) ? "a" : writtenForm.apply(predicate);
    return Comparator.comparingInt((Property predicate) -> position(predicateOrder.indexOf(predicate)))
      .thenComparing(form);
  }

  public Comparator<RDFNode> objectComparator(List<RDFNode> objectOrder, Comparator<Resource> blankNodes) {
    return comparator(objectOrder::indexOf, blankNodes);
  }

  private <T extends RDFNode> Comparator<T> comparator(ToIntFunction<T> index, Comparator<Resource> blankNodes) {
    return Comparator.comparing((T node) -> node.isAnon())
      .thenComparingInt(node -> position(index.applyAsInt(node)))
      .thenComparing((left, right) -> left.isAnon()
        ? blankNodes.compare(left.asResource(), right.asResource())
        : writtenForm.apply(left).compareTo(writtenForm.apply(right)));
  }

  /** A position in a style's list; those that it does not name come after all that it does. */
  static int position(int index) {
    return index < 0 ? Integer.MAX_VALUE : index;
  }
}
