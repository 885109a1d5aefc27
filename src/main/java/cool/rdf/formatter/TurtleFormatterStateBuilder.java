/*
 * Assembles formatter State values in the same three ways as the context builder: a fluent mutable
 * builder, an all-values static factory, and the With interface for copies that change one field
 * or several. A state bundles a context, an output stream, a set and a map keyed by resources, two
 * int fields and a string. This class never copies the stream, set or map; it passes the same
 * references on to every builder and state it creates. builder(from) or from(...) start from an
 * existing state, and build() or a withX call produce the next one.
 */
package cool.rdf.formatter;

import java.io.OutputStream;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.apache.jena.rdf.model.Resource;

@SuppressWarnings("unused")
public class TurtleFormatterStateBuilder {
  /**
   * Object fields start null and both ints start at 0 after builder(); build() passes them on
   * unchecked.
   */
  private TurtleFormatter.Context context;
  private OutputStream outputStream;
  private Set<Resource> visitedResources;
  private Map<Resource, String> identifiedAnonymousResources;
  private int indentationLevel;
  private int alignment;
  private String lastCharacter;

  /**
   * Used by builder(); leaves every field at its Java default.
   */
  private TurtleFormatterStateBuilder() {
  }

  /**
   * All-values constructor behind builder(from) and With.with(); it keeps the received references
   * as they are.
   */
  private TurtleFormatterStateBuilder(
    TurtleFormatter.Context context,
    OutputStream outputStream,
    Set<Resource> visitedResources,
    Map<Resource, String> identifiedAnonymousResources,
    int indentationLevel,
    int alignment,
    String lastCharacter) {
    this.context = context;
    this.outputStream = outputStream;
    this.visitedResources = visitedResources;
    this.identifiedAnonymousResources = identifiedAnonymousResources;
    this.indentationLevel = indentationLevel;
    this.alignment = alignment;
    this.lastCharacter = lastCharacter;
  }

  /**
   * Static factory that calls the State constructor directly with the same argument order, without
   * a builder.
   */
  public static TurtleFormatter.State State(
    TurtleFormatter.Context context,
    OutputStream outputStream,
    Set<Resource> visitedResources,
    Map<Resource, String> identifiedAnonymousResources,
    int indentationLevel,
    int alignment,
    String lastCharacter) {
    return new TurtleFormatter.State(
      context,
      outputStream,
      visitedResources,
      identifiedAnonymousResources,
      indentationLevel,
      alignment,
      lastCharacter);
  }

  public static TurtleFormatterStateBuilder builder() {
    return new TurtleFormatterStateBuilder();
  }

  /**
   * Prefills a builder from the state's accessors. The builder holds the very Set and Map objects
   * those accessors returned, so adding to visitedResources() on the builder adds to that same
   * set.
   */
  public static TurtleFormatterStateBuilder builder(TurtleFormatter.State from) {
    return new TurtleFormatterStateBuilder(from.context(), from.outputStream(), from.visitedResources(), from.identifiedAnonymousResources(), from.indentationLevel(), from.alignment(), from.lastCharacter());
  }

  /**
   * Wraps the state in a With view. For example, from(s).withIndentationLevel(s.indentationLevel()
   * + 1) gives a copy whose indentationLevel is one higher, with every other field kept.
   */
  public static With from(TurtleFormatter.State from) {
    return new _FromWith(from);
  }

  public static Stream<Map.Entry<String, Object>> stream(TurtleFormatter.State state) {
    // Name/value pairs in declaration order; the two int fields are autoboxed to Integer values in
    // their entries.
    return Stream.of(new AbstractMap.SimpleImmutableEntry<String, Object>("context", state.context()), new AbstractMap.SimpleImmutableEntry<String, Object>("outputStream", state.outputStream()), new AbstractMap.SimpleImmutableEntry<String, Object>("visitedResources", state.visitedResources()), new AbstractMap.SimpleImmutableEntry<String, Object>("identifiedAnonymousResources", state.identifiedAnonymousResources()), new AbstractMap.SimpleImmutableEntry<String, Object>("indentationLevel", state.indentationLevel()), new AbstractMap.SimpleImmutableEntry<String, Object>("alignment", state.alignment()), new AbstractMap.SimpleImmutableEntry<String, Object>("lastCharacter", state.lastCharacter()));
  }

  /**
   * Each call constructs a new State from the current fields, so one builder can produce several
   * states, and it hands the same stream, set and map objects to each.
   */
  public TurtleFormatter.State build() {
    return new TurtleFormatter.State(context, outputStream, visitedResources, identifiedAnonymousResources, indentationLevel, alignment, lastCharacter);
  }

  @Override
  public String toString() {
    return "TurtleFormatterStateBuilder[" + "context=" + context + ", " + "outputStream=" + outputStream + ", " + "visitedResources=" + visitedResources + ", " + "identifiedAnonymousResources=" + identifiedAnonymousResources + ", " + "indentationLevel=" + indentationLevel + ", " + "alignment=" + alignment + ", " + "lastCharacter=" + lastCharacter + ']';
  }

  @Override
  public int hashCode() {
    // Set and Map hash by content, so this hash changes when a field is set and also when elements
    // are added to the held set or map.
    return Objects.hash(context, outputStream, visitedResources, identifiedAnonymousResources, indentationLevel, alignment, lastCharacter);
  }

  @Override
  public boolean equals(Object o) {
    // Ints compare with == and the other fields with Objects.equals. The set and map therefore
    // compare by content, while the output stream compares as its own class defines.
    return this == o || o instanceof TurtleFormatterStateBuilder
        other && (Objects.equals(context, other.context) && Objects.equals(outputStream, other.outputStream) && Objects.equals(visitedResources, other.visitedResources) && Objects.equals(identifiedAnonymousResources, other.identifiedAnonymousResources) && indentationLevel == other.indentationLevel && alignment == other.alignment && Objects.equals(lastCharacter, other.lastCharacter));
  }

  /**
   * Setters return this for chaining and replace the field without validation; object fields
   * accept null.
   */
  public TurtleFormatterStateBuilder context(TurtleFormatter.Context context) {
    this.context = context;
    return this;
  }

  public TurtleFormatter.Context context() {
    return context;
  }

  public TurtleFormatterStateBuilder outputStream(OutputStream outputStream) {
    this.outputStream = outputStream;
    return this;
  }

  public OutputStream outputStream() {
    return outputStream;
  }

  public TurtleFormatterStateBuilder visitedResources(Set<Resource> visitedResources) {
    this.visitedResources = visitedResources;
    return this;
  }

  public Set<Resource> visitedResources() {
    return visitedResources;
  }

  public TurtleFormatterStateBuilder identifiedAnonymousResources(Map<Resource, String> identifiedAnonymousResources) {
    this.identifiedAnonymousResources = identifiedAnonymousResources;
    return this;
  }

  public Map<Resource, String> identifiedAnonymousResources() {
    return identifiedAnonymousResources;
  }

  /**
   * Any int is stored, negative values included; no range is checked here.
   */
  public TurtleFormatterStateBuilder indentationLevel(int indentationLevel) {
    this.indentationLevel = indentationLevel;
    return this;
  }

  public int indentationLevel() {
    return indentationLevel;
  }

  public TurtleFormatterStateBuilder alignment(int alignment) {
    this.alignment = alignment;
    return this;
  }

  public int alignment() {
    return alignment;
  }

  public TurtleFormatterStateBuilder lastCharacter(String lastCharacter) {
    this.lastCharacter = lastCharacter;
    return this;
  }

  public String lastCharacter() {
    return lastCharacter;
  }

  /**
   * Copy-with operations for any type that supplies these seven accessors; _FromWith supplies them
   * from an existing state.
   */
  public interface With {
    TurtleFormatter.Context context();

    OutputStream outputStream();

    Set<Resource> visitedResources();

    Map<Resource, String> identifiedAnonymousResources();

    int indentationLevel();

    int alignment();

    String lastCharacter();

    default TurtleFormatterStateBuilder with() {
      return new TurtleFormatterStateBuilder(context(), outputStream(), visitedResources(), identifiedAnonymousResources(), indentationLevel(), alignment(), lastCharacter());
    }

    /**
     * Prefills a builder, lets the consumer apply setters, then builds once. For example, b ->
     * b.indentationLevel(2).alignment(0) keeps every other field from the source.
     */
    default TurtleFormatter.State with(Consumer<TurtleFormatterStateBuilder> consumer) {
      TurtleFormatterStateBuilder builder = with();
      consumer.accept(builder);
      return builder.build();
    }

    /**
     * Each withX method calls the State constructor directly with one argument replaced. No
     * builder is created, and the source is not modified.
     */
    default TurtleFormatter.State withContext(TurtleFormatter.Context context) {
      return new TurtleFormatter.State(context, outputStream(), visitedResources(), identifiedAnonymousResources(), indentationLevel(), alignment(), lastCharacter());
    }

    default TurtleFormatter.State withOutputStream(OutputStream outputStream) {
      return new TurtleFormatter.State(context(), outputStream, visitedResources(), identifiedAnonymousResources(), indentationLevel(), alignment(), lastCharacter());
    }

    default TurtleFormatter.State withVisitedResources(Set<Resource> visitedResources) {
      return new TurtleFormatter.State(context(), outputStream(), visitedResources, identifiedAnonymousResources(), indentationLevel(), alignment(), lastCharacter());
    }

    default TurtleFormatter.State withIdentifiedAnonymousResources(Map<Resource, String> identifiedAnonymousResources) {
      return new TurtleFormatter.State(context(), outputStream(), visitedResources(), identifiedAnonymousResources, indentationLevel(), alignment(), lastCharacter());
    }

    default TurtleFormatter.State withIndentationLevel(int indentationLevel) {
      return new TurtleFormatter.State(context(), outputStream(), visitedResources(), identifiedAnonymousResources(), indentationLevel, alignment(), lastCharacter());
    }

    default TurtleFormatter.State withAlignment(int alignment) {
      return new TurtleFormatter.State(context(), outputStream(), visitedResources(), identifiedAnonymousResources(), indentationLevel(), alignment, lastCharacter());
    }

    default TurtleFormatter.State withLastCharacter(String lastCharacter) {
      return new TurtleFormatter.State(context(), outputStream(), visitedResources(), identifiedAnonymousResources(), indentationLevel(), alignment(), lastCharacter);
    }
  }

  /**
   * Reads each accessor from the wrapped state on every call and holds no copies of its values.
   */
  private static final class _FromWith implements With {
    private final TurtleFormatter.State from;

    /**
     * A null state is stored without a check, and a NullPointerException follows at the first
     * accessor call.
     */
    private _FromWith(TurtleFormatter.State from) {
      this.from = from;
    }

    @Override
    public TurtleFormatter.Context context() {
      return from.context();
    }

    @Override
    public OutputStream outputStream() {
      return from.outputStream();
    }

    @Override
    public Set<Resource> visitedResources() {
      return from.visitedResources();
    }

    @Override
    public Map<Resource, String> identifiedAnonymousResources() {
      return from.identifiedAnonymousResources();
    }

    @Override
    public int indentationLevel() {
      return from.indentationLevel();
    }

    @Override
    public int alignment() {
      return from.alignment();
    }

    @Override
    public String lastCharacter() {
      return from.lastCharacter();
    }
  }
}
