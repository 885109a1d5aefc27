/*
 * Assembles formatter Context values in three ways. The first is a mutable fluent builder: its
 * setters return the builder, and its build() passes the eight held fields to the Context
 * constructor. The second is a static factory that takes all eight values at once. The third is
 * the With interface, whose default methods copy an existing context while replacing one field or
 * several. builder(from) and from(...) both start from an existing context's accessors, so a
 * typical edit reads a context, changes some fields and builds again. The builder keeps no state
 * beyond its eight fields, so build() can be called repeatedly.
 */
package cool.rdf.formatter;

import cool.rdf.formatter.blanknode.BlankNodeMetadata;

import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.shared.PrefixMapping;

/**
 * Use this to compose a context. Example:
 * <pre>
 * {@code
 * TurtleFormatterContextBuilder
 *   .builder()
 *   .endOfLine("\n")
 *   .build()
 * }
 * </pre>
 *
 */
@SuppressWarnings("unused")
public class TurtleFormatterContextBuilder {
  /**
   * Every field is null after builder() until its setter is called, and build() forwards nulls as
   * they are; this class neither checks values nor fills in defaults.
   */
  private Charset encoding;
  private String endOfLine;
  private Model model;
  private Comparator<Property> predicateOrder;
  private PrefixMapping prefixMapping;
  private RDFNodeComparatorFactory rdfNodeComparatorFactory;
  private BlankNodeMetadata blankNodeMetadata;
  private BlankNodeComparator blankNodeComparator;

  /**
   * Used by builder(); leaves all eight fields null.
   */
  private TurtleFormatterContextBuilder() {
  }

  /**
   * All-values constructor that prefills the builder for builder(from) and With.with(); it keeps
   * the references it receives without copying them.
   */
  private TurtleFormatterContextBuilder(
    Charset encoding,
    String endOfLine,
    Model model,
    Comparator<Property> predicateOrder,
    PrefixMapping prefixMapping,
    RDFNodeComparatorFactory rdfNodeComparatorFactory,
    BlankNodeMetadata blankNodeMetadata,
    BlankNodeComparator blankNodeComparator) {
    this.encoding = encoding;
    this.endOfLine = endOfLine;
    this.model = model;
    this.predicateOrder = predicateOrder;
    this.prefixMapping = prefixMapping;
    this.rdfNodeComparatorFactory = rdfNodeComparatorFactory;
    this.blankNodeMetadata = blankNodeMetadata;
    this.blankNodeComparator = blankNodeComparator;
  }

  /**
   * Static factory that bypasses the builder and calls the Context constructor with the same
   * argument order, so a call site can pass all eight values positionally.
   */
  public static TurtleFormatter.Context Context(
    Charset encoding,
    String endOfLine,
    Model model,
    Comparator<Property> predicateOrder,
    PrefixMapping prefixMapping,
    RDFNodeComparatorFactory rdfNodeComparatorFactory,
    BlankNodeMetadata blankNodeMetadata,
    BlankNodeComparator blankNodeComparator) {
    return new TurtleFormatter.Context(
      encoding,
      endOfLine,
      model,
      predicateOrder,
      prefixMapping,
      rdfNodeComparatorFactory,
      blankNodeMetadata,
      blankNodeComparator);
  }

  public static TurtleFormatterContextBuilder builder() {
    return new TurtleFormatterContextBuilder();
  }

  /**
   * Copies each accessor value of an existing context into a fresh builder. Later setter calls
   * replace fields in the builder only, and objects such as the model are held as the accessors
   * returned them, not copied.
   */
  public static TurtleFormatterContextBuilder builder(TurtleFormatter.Context from) {
    return new TurtleFormatterContextBuilder(from.encoding(), from.endOfLine(), from.model(), from.predicateOrder(), from.prefixMapping(), from.rdfNodeComparatorFactory(), from.blankNodeMetadata(), from.blankNodeComparator());
  }

  /**
   * Wraps the context in a With view, so from(ctx).withEndOfLine("\r\n") yields a copy that
   * differs only in its line ending.
   */
  public static With from(TurtleFormatter.Context from) {
    return new _FromWith(from);
  }

  /**
   * Exposes the eight fields as name/value pairs in declaration order. SimpleImmutableEntry
   * accepts null values and throws UnsupportedOperationException on setValue.
   */
  public static Stream<Map.Entry<String, Object>> stream(TurtleFormatter.Context context) {
    return Stream.of(new AbstractMap.SimpleImmutableEntry<String, Object>("encoding", context.encoding()), new AbstractMap.SimpleImmutableEntry<String, Object>("endOfLine", context.endOfLine()), new AbstractMap.SimpleImmutableEntry<String, Object>("model", context.model()), new AbstractMap.SimpleImmutableEntry<String, Object>("predicateOrder", context.predicateOrder()), new AbstractMap.SimpleImmutableEntry<String, Object>("prefixMapping", context.prefixMapping()), new AbstractMap.SimpleImmutableEntry<String, Object>("rdfNodeComparatorFactory", context.rdfNodeComparatorFactory()), new AbstractMap.SimpleImmutableEntry<String, Object>("blankNodeMetadata", context.blankNodeMetadata()), new AbstractMap.SimpleImmutableEntry<String, Object>("blankNodeComparator", context.blankNodeComparator()));
  }

  /**
   * Each call constructs a new Context from the current field values. A context built earlier
   * keeps the values it was given, even after later setter calls reassign the builder's fields.
   */
  public TurtleFormatter.Context build() {
    return new TurtleFormatter.Context(encoding, endOfLine, model, predicateOrder, prefixMapping, rdfNodeComparatorFactory, blankNodeMetadata, blankNodeComparator);
  }

  @Override
  public String toString() {
    return "TurtleFormatterContextBuilder[" + "encoding=" + encoding + ", " + "endOfLine=" + endOfLine + ", " + "model=" + model + ", " + "predicateOrder=" + predicateOrder + ", " + "prefixMapping=" + prefixMapping + ", " + "rdfNodeComparatorFactory=" + rdfNodeComparatorFactory + ", " + "blankNodeMetadata=" + blankNodeMetadata + ", " + "blankNodeComparator=" + blankNodeComparator + ']';
  }

  @Override
  public int hashCode() {
    // The hash covers all eight fields, so any setter call can change it; a builder held in a
    // hash-based collection must not be modified while it is there.
    return Objects.hash(encoding, endOfLine, model, predicateOrder, prefixMapping, rdfNodeComparatorFactory, blankNodeMetadata, blankNodeComparator);
  }

  @Override
  public boolean equals(Object o) {
    // Compares field by field through Objects.equals, so two builders whose fields are all null
    // are equal. Comparators and factories compare with their own equals, which is identity for
    // classes that do not override it.
    return this == o || o instanceof TurtleFormatterContextBuilder other && (Objects.equals(encoding, other.encoding) && Objects.equals(endOfLine, other.endOfLine) && Objects.equals(model, other.model) && Objects.equals(predicateOrder, other.predicateOrder) && Objects.equals(prefixMapping, other.prefixMapping) && Objects.equals(rdfNodeComparatorFactory, other.rdfNodeComparatorFactory) && Objects.equals(blankNodeMetadata, other.blankNodeMetadata) && Objects.equals(blankNodeComparator, other.blankNodeComparator));
  }

  /**
   * Setters return this so that calls chain. Each replaces its field without validation, so
   * passing null clears a value set earlier.
   */
  public TurtleFormatterContextBuilder encoding(Charset encoding) {
    this.encoding = encoding;
    return this;
  }

  /**
   * Getters return the builder's current field, so code can read back a value before calling
   * build().
   */
  public Charset encoding() {
    return encoding;
  }

  public TurtleFormatterContextBuilder endOfLine(String endOfLine) {
    this.endOfLine = endOfLine;
    return this;
  }

  public String endOfLine() {
    return endOfLine;
  }

  public TurtleFormatterContextBuilder model(Model model) {
    this.model = model;
    return this;
  }

  public Model model() {
    return model;
  }

  public TurtleFormatterContextBuilder predicateOrder(Comparator<Property> predicateOrder) {
    this.predicateOrder = predicateOrder;
    return this;
  }

  public Comparator<Property> predicateOrder() {
    return predicateOrder;
  }

  public TurtleFormatterContextBuilder prefixMapping(PrefixMapping prefixMapping) {
    this.prefixMapping = prefixMapping;
    return this;
  }

  public PrefixMapping prefixMapping() {
    return prefixMapping;
  }

  public TurtleFormatterContextBuilder rdfNodeComparatorFactory(RDFNodeComparatorFactory rdfNodeComparatorFactory) {
    this.rdfNodeComparatorFactory = rdfNodeComparatorFactory;
    return this;
  }

  public RDFNodeComparatorFactory rdfNodeComparatorFactory() {
    return rdfNodeComparatorFactory;
  }

  public TurtleFormatterContextBuilder blankNodeMetadata(BlankNodeMetadata blankNodeMetadata) {
    this.blankNodeMetadata = blankNodeMetadata;
    return this;
  }

  public BlankNodeMetadata blankNodeMetadata() {
    return blankNodeMetadata;
  }

  public TurtleFormatterContextBuilder blankNodeComparator(BlankNodeComparator blankNodeComparator) {
    this.blankNodeComparator = blankNodeComparator;
    return this;
  }

  public BlankNodeComparator blankNodeComparator() {
    return blankNodeComparator;
  }

  /**
   * Gives copy-with operations to any type that supplies these eight accessors; _FromWith supplies
   * them from an existing context.
   */
  public interface With {
    Charset encoding();

    String endOfLine();

    Model model();

    Comparator<Property> predicateOrder();

    PrefixMapping prefixMapping();

    RDFNodeComparatorFactory rdfNodeComparatorFactory();

    BlankNodeMetadata blankNodeMetadata();

    BlankNodeComparator blankNodeComparator();

    /**
     * Starts a builder prefilled from the accessors, for changing several fields before building.
     */
    default TurtleFormatterContextBuilder with() {
      return new TurtleFormatterContextBuilder(encoding(), endOfLine(), model(), predicateOrder(), prefixMapping(), rdfNodeComparatorFactory(), blankNodeMetadata(), blankNodeComparator());
    }

    /**
     * Prefills a builder, lets the consumer apply setters, then builds exactly once. For example,
     * b -> b.endOfLine("\n").model(m) yields a copy that differs in just those two fields.
     */
    default TurtleFormatter.Context with(Consumer<TurtleFormatterContextBuilder> consumer) {
      TurtleFormatterContextBuilder builder = with();
      consumer.accept(builder);
      return builder.build();
    }

    /**
     * Each withX method calls the Context constructor directly, replacing one argument and reading
     * the rest from the accessors. No builder is created, and the source stays unchanged.
     */
    default TurtleFormatter.Context withEncoding(Charset encoding) {
      return new TurtleFormatter.Context(encoding, endOfLine(), model(), predicateOrder(), prefixMapping(), rdfNodeComparatorFactory(), blankNodeMetadata(), blankNodeComparator());
    }

    default TurtleFormatter.Context withEndOfLine(String endOfLine) {
      return new TurtleFormatter.Context(encoding(), endOfLine, model(), predicateOrder(), prefixMapping(), rdfNodeComparatorFactory(), blankNodeMetadata(), blankNodeComparator());
    }

    default TurtleFormatter.Context withModel(Model model) {
      return new TurtleFormatter.Context(encoding(), endOfLine(), model, predicateOrder(), prefixMapping(), rdfNodeComparatorFactory(), blankNodeMetadata(), blankNodeComparator());
    }

    default TurtleFormatter.Context withPredicateOrder(Comparator<Property> predicateOrder) {
      return new TurtleFormatter.Context(encoding(), endOfLine(), model(), predicateOrder, prefixMapping(), rdfNodeComparatorFactory(), blankNodeMetadata(), blankNodeComparator());
    }

    default TurtleFormatter.Context withPrefixMapping(PrefixMapping prefixMapping) {
      return new TurtleFormatter.Context(encoding(), endOfLine(), model(), predicateOrder(), prefixMapping, rdfNodeComparatorFactory(), blankNodeMetadata(), blankNodeComparator());
    }

    default TurtleFormatter.Context withRdfNodeComparatorFactory(RDFNodeComparatorFactory rdfNodeComparatorFactory) {
      return new TurtleFormatter.Context(encoding(), endOfLine(), model(), predicateOrder(), prefixMapping(), rdfNodeComparatorFactory, blankNodeMetadata(), blankNodeComparator());
    }

    default TurtleFormatter.Context withBlankNodeMetadata(BlankNodeMetadata blankNodeMetadata) {
      return new TurtleFormatter.Context(encoding(), endOfLine(), model(), predicateOrder(), prefixMapping(), rdfNodeComparatorFactory(), blankNodeMetadata, blankNodeComparator());
    }

    default TurtleFormatter.Context withBlankNodeComparator(BlankNodeComparator blankNodeComparator) {
      return new TurtleFormatter.Context(encoding(), endOfLine(), model(), predicateOrder(), prefixMapping(), rdfNodeComparatorFactory(), blankNodeMetadata(), blankNodeComparator);
    }
  }

  /**
   * Delegates each accessor to the wrapped context on every call instead of storing the values, so
   * it returns whatever the context returns at that moment.
   */
  private static final class _FromWith implements With {
    private final TurtleFormatter.Context from;

    /**
     * A null context is stored without a check, so the NullPointerException appears only when an
     * accessor is first called.
     */
    private _FromWith(TurtleFormatter.Context from) {
      this.from = from;
    }

    @Override
    public Charset encoding() {
      return from.encoding();
    }

    @Override
    public String endOfLine() {
      return from.endOfLine();
    }

    @Override
    public Model model() {
      return from.model();
    }

    @Override
    public Comparator<Property> predicateOrder() {
      return from.predicateOrder();
    }

    @Override
    public PrefixMapping prefixMapping() {
      return from.prefixMapping();
    }

    @Override
    public RDFNodeComparatorFactory rdfNodeComparatorFactory() {
      return from.rdfNodeComparatorFactory();
    }

    @Override
    public BlankNodeMetadata blankNodeMetadata() {
      return from.blankNodeMetadata();
    }

    @Override
    public BlankNodeComparator blankNodeComparator() {
      return from.blankNodeComparator();
    }
  }
}
