/*
 * Formats an RDF model as Turtle. write copies the model's prefixes, adds the style's known ones
 * that clash with none of them, and builds one Context of comparators plus a Terms object that
 * writes IRIs and literals. It then writes each subject block into a Buffer, in subject order. A
 * blank node used by one triple is nested in place as brackets or a list. An immutable State is
 * passed through every write call and returned changed (indentation, alignment, last character),
 * but its visited set and label map are shared mutable objects. The header is built after the
 * body, because only writing the body shows which prefixes are used.
 */
package cool.rdf.formatter;

import cool.rdf.core.model.RdfPrefix;
import cool.rdf.formatter.blanknode.BlankNodeMetadata;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.regex.Pattern;

import org.apache.jena.graph.Node;
import org.apache.jena.irix.IRIException;
import org.apache.jena.irix.IRIx;
import org.apache.jena.rdf.model.Literal;
import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.rdf.model.Statement;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParser;
import org.apache.jena.riot.RDFParserBuilder;
import org.apache.jena.riot.lang.LabelToNode;
import org.apache.jena.riot.system.MapWithScope;
import org.apache.jena.riot.system.StreamRDFLib;
import org.apache.jena.riot.system.StreamRDFWrapper;
import org.apache.jena.shared.PrefixMapping;
import org.apache.jena.vocabulary.RDF;
import org.apache.jena.vocabulary.XSD;

/**
 * Pretty-prints an RDF model as Turtle, in the layout that a {@link FormattingStyle} describes; the same model always
 * gives the same text. Example:
 * <pre>
 * {@code
 * String turtle = new TurtleFormatter(FormattingStyleBuilder.builder().indentSize(4).build()).apply(model);
 * }
 * </pre>
 */
public class TurtleFormatter implements Function<Model, String>, BiConsumer<Model, OutputStream> {
  /**
   * Lexical forms that may be written without quotes and datatype, per datatype: 42 for
   * xsd:integer passes, but "1." stays quoted as an xsd:decimal because a digit must follow the
   * dot.
   */
  private static final Map<String, Pattern> SHORT_LITERALS = Map.of(
    XSD.integer.getURI(), Pattern.compile("[+-]?[0-9]+"),
    XSD.decimal.getURI(), Pattern.compile("[+-]?[0-9]*\\.[0-9]+"),
    XSD.xdouble.getURI(), Pattern.compile("[+-]?([0-9]+\\.[0-9]*|\\.[0-9]+|[0-9]+)[eE][+-]?[0-9]+"),
    XSD.xboolean.getURI(), Pattern.compile("true|false"));
  /**
   * Turtle's PN_CHARS_BASE plus the underscore; \x{…} is Java's regex syntax for code points above
   * U+FFFF.
   */
  private static final String NAME_START = "A-Za-z\\u00C0-\\u00D6\\u00D8-\\u00F6\\u00F8-\\u02FF\\u0370-\\u037D"
    + "\\u037F-\\u1FFF\\u200C-\\u200D\\u2070-\\u218F\\u2C00-\\u2FEF\\u3001-\\uD7FF\\uF900-\\uFDCF\\uFDF0-\\uFFFD"
    + "\\x{10000}-\\x{EFFFF}_";
  /**
   * Adds the hyphen, digits, middle dot and combining ranges that Turtle allows after a name's
   * first character.
   */
  private static final String NAME = NAME_START + "\\-0-9\\u00B7\\u0300-\\u036F\\u203F-\\u2040";
  /**
   * Starts with "|" so that, appended inside a group, a position matches either one class
   * character or a %XX escape; middle positions also allow '.', the last does not, so "a.b"
   * matches and "a." does not.
   */
  private static final String PERCENT = "|%[0-9A-Fa-f]{2}";
  /** Turtle's PN_LOCAL, without backslash escapes; empty too. */
  private static final Pattern LOCAL_NAME = Pattern.compile("(([" + NAME_START + ":0-9]" + PERCENT + ")"
    + "(([" + NAME + ".:]" + PERCENT + ")*([" + NAME + ":]" + PERCENT + "))?)?");

  private final FormattingStyle style;

  public TurtleFormatter(FormattingStyle style) {
    this.style = style;
  }

  /**
   * Settings fixed for one write call; built once there and shared by every State copy.
   */
  public record Context(
    Charset encoding,
    String endOfLine,
    Model model,
    Comparator<Property> predicateOrder,
    PrefixMapping prefixMapping,
    RDFNodeComparatorFactory rdfNodeComparatorFactory,
    BlankNodeMetadata blankNodeMetadata,
    BlankNodeComparator blankNodeComparator
  ) implements TurtleFormatterContextBuilder.With {
  }

  /**
   * A snapshot passed through the writers; with… copies change indentationLevel, alignment (extra
   * spaces after the indentation units) and lastCharacter ("" before anything is written), while
   * visitedResources and identifiedAnonymousResources are the same objects in every copy, so
   * additions persist.
   */
  public record State(
    Context context,
    OutputStream outputStream,
    Set<Resource> visitedResources,
    Map<Resource, String> identifiedAnonymousResources,
    int indentationLevel,
    int alignment,
    String lastCharacter
  ) implements TurtleFormatterStateBuilder.With {
  }

  @Override
  public String apply(Model model) {
    // Decoded with the same charset that write encodes with, so the round trip keeps every
    // character.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    accept(model, out);
    return out.toString(encoding());
  }

  @Override
  public void accept(Model model, OutputStream out) {
    // No parse metadata and no base: blank nodes get generated labels and are ordered by what they
    // hold.
    write(model, new BlankNodeMetadata(), null, out);
  }

  /**
   * Parses Turtle text, with the style's {@code emptyRdfBase} as its base, and formats it. The text's {@code @base},
   * relative IRIs (save those read before an {@code @base}: written whole) and, with
   * {@code preserveBlankNodeLabelsAndOrdering}, its blank node labels and order stay.
   */
  public String applyToContent(String content) {
    Model model = ModelFactory.createDefaultModel();
    BlankNodeMetadata metadata = new BlankNodeMetadata();
    // Relative IRIs resolve against emptyRdfBase; without an @base, iriRef strips that prefix
    // again on output, making them relative once more.
    RDFParserBuilder parser = RDFParser.create().fromString(content).lang(Lang.TURTLE).base(style.emptyRdfBase());
    if (style.preserveBlankNodeLabelsAndOrdering()) {
      // One map for every scope, so a label means the same node throughout the text; metadata is
      // handed in as the allocator that makes each node, so it sees the labels.
      Map<String, Node> labels = new HashMap<>();
      parser.labelToNode(new LabelToNode(new MapWithScope.ScopePolicy<>() {
        @Override
        public Map<String, Node> getScope(Node scope) {
          return labels;
        }

        @Override
        public void clear() {
          labels.clear();
        }
      }, metadata));
    }
    // A one-element array, since the anonymous class cannot assign a local; with several @base
    // directives the last one wins, and null means none.
    String[] base = new String[1];
    // Every triple goes on into the model's graph; only base is intercepted.
    parser.parse(new StreamRDFWrapper(StreamRDFLib.graph(model.getGraph())) {
      @Override
      public void base(String iri) {
        base[0] = iri;
        super.base(iri);
      }
    });
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    write(model, metadata, base[0], out);
    return out.toString(encoding());
  }

  /**
   * An exhaustive switch over the style's charset enum.
   */
  private Charset encoding() {
    return switch (style.charset()) {
      case UTF_8 -> StandardCharsets.UTF_8;
      case LATIN1 -> StandardCharsets.ISO_8859_1;
      case UTF_16_BE -> StandardCharsets.UTF_16BE;
      case UTF_16_LE -> StandardCharsets.UTF_16LE;
    };
  }

  private void write(Model model, BlankNodeMetadata metadata, String base, OutputStream out) {
    // An empty model writes nothing at all: no header and no final newline.
    if (model.isEmpty()) {
      return;
    }
    // A copy, so adding known prefixes never changes the model's own mapping.
    PrefixMapping prefixes = PrefixMapping.Factory.create().setNsPrefixes(model);
    // Sorted by name for a stable result; a known prefix is skipped when its name or its IRI is
    // already bound, e.g. the model's ex bound to another IRI keeps the known ex out.
    style.knownPrefixes().stream()
      .sorted(Comparator.comparing(RdfPrefix::prefix))
      .filter(known -> prefixes.getNsPrefixURI(known.prefix()) == null && prefixes.getNsURIPrefix(known.uri()) == null)
      .forEach(known -> prefixes.setNsPrefix(known.prefix(), known.uri()));
    Charset encoding = encoding();
    Terms terms = new Terms(prefixes, encoding.newEncoder(), base);
    // Terms is the written form that the comparators sort by, so order follows the printed text.
    RDFNodeComparatorFactory factory = new RDFNodeComparatorFactory(terms);
    Context context = TurtleFormatterContextBuilder.builder()
      .encoding(encoding)
      .endOfLine(switch (style.endOfLine()) {
        case LF -> "\n";
        case CR -> "\r";
        case CRLF -> "\r\n";
      })
      .model(model)
      .predicateOrder(factory.predicateComparator(style.predicateOrder(), style.useAForRdfType()))
      .prefixMapping(prefixes)
      .rdfNodeComparatorFactory(factory)
      .blankNodeMetadata(metadata)
      .blankNodeComparator(new BlankNodeComparator(metadata))
      .build();
    // The body goes into its own buffer; the header is prepended once the used prefixes are known.
    Buffer body = new Buffer();
    State initial = TurtleFormatterStateBuilder.builder()
      .context(context)
      .outputStream(body)
      .visitedResources(new HashSet<>())
      .identifiedAnonymousResources(new LinkedHashMap<>())
      .lastCharacter("")
      .build();
    // IRI subjects, plus blank subjects not nested where they are used; non-blank sort first, then
    // by the type position in subjectOrder, then by written form, blank nodes in the blank node
    // comparator's order.
    List<Resource> blocks = model.listSubjects().toList().stream()
      .filter(subject -> !subject.isAnon() || !inPlace(initial, subject))
      .sorted(factory.subjectComparator(style.subjectOrder(), context.blankNodeComparator()))
      .toList();
    State state = initial;
    Set<Resource> waiting = new LinkedHashSet<>(blocks);
    // labelled snapshots the generated labels in generation order and is refreshed only when
    // labelsDone reaches its end, since the map grows while blocks are written; labelsDone never
    // goes back, and labels whose block is done are passed over.
    List<Resource> labelled = List.of();
    int labelsDone = 0;
    while (!waiting.isEmpty()) {
      // after the IRIs: the block of the node with the lowest generated label already written, else the next in order
      Resource subject = waiting.iterator().next();
      // Runs only for blank subjects: if writing ex:a gave the later blank node its generated
      // label first, that node's block comes next, so generated labels appear in ascending order.
      while (subject.isAnon() && labelsDone < state.identifiedAnonymousResources().size()) {
        if (labelsDone == labelled.size()) {
          labelled = List.copyOf(state.identifiedAnonymousResources().keySet());
        }
        if (waiting.contains(labelled.get(labelsDone))) {
          subject = labelled.get(labelsDone);
          break;
        }
        labelsDone++;
      }
      waiting.remove(subject);
      // newLine ends the open line (a no-op at line start), and the extra endOfLine leaves exactly
      // one blank line between blocks.
      if (body.size() > 0) {
        state = newLine(state);
        body.write(context.endOfLine());
      }
      state = writeBlock(state, subject);
    }
    // Whitespace and line breaks after the last block are cut, so the text ends with one endOfLine
    // when insertFinalNewline is set and with none otherwise.
    body.trimEnd(" \t\r\n");
    if (style.insertFinalNewline()) {
      body.write(context.endOfLine());
    }
    try {
      // The body is held as UTF-8, decoded, then encoded in the style's charset; Terms has already
      // escaped what that charset cannot hold.
      out.write((header(terms, model, base, context.endOfLine()) + body.toString(StandardCharsets.UTF_8))
        .getBytes(encoding));
    } catch (IOException exception) {
      throw new UncheckedIOException(exception);
    }
  }

  private String header(Terms terms, Model model, String base, String endOfLine) {
    // Only prefixes the body used, plus all the model declared when keepUnusedPrefixes is set; a
    // known prefix the body never used is left out.
    Set<String> names = new HashSet<>(terms.usedPrefixes);
    if (style.keepUnusedPrefixes()) {
      names.addAll(model.getNsPrefixMap().keySet());
    }
    List<String> ordered = names.stream()
      .sorted(Comparator
        .comparingInt((String name) -> RDFNodeComparatorFactory.position(style.prefixOrder().indexOf(name)))
        .thenComparing(Comparator.naturalOrder()))
      .toList();
    // The longest prefix name, which the alignment pads to.
    int width = ordered.stream().mapToInt(String::length).max().orElse(0);
    StringBuilder header = new StringBuilder();
    if (base != null) {
      // width + 4 lines the base IRI up with the prefix IRIs: "@base " is 2 shorter than "@prefix
      // ", and ":" plus a space adds 2; with width 3 both IRIs start at column 13.
      String padding = style.alignBaseIRI() && !ordered.isEmpty() ? " ".repeat(width + 4) : "";
      header.append("@base ").append(padding).append(terms.escape("<" + base + ">")).append(" .").append(endOfLine);
    }
    for (String name : ordered) {
      String padding = " ".repeat(width - name.length());
      String declared = switch (style.alignPrefixes()) {
        case OFF -> name + ": ";
        case LEFT -> name + ":" + padding + " ";
        case RIGHT -> padding + name + ": ";
      };
      // relativeToBase is false, so prefix IRIs are written whole even under a base.
      header.append("@prefix ").append(declared).append(terms.iriRef(terms.prefixes.getNsPrefixURI(name), false))
        .append(" .").append(endOfLine);
    }
    // A blank line follows the header only when there is one.
    return header.isEmpty() ? "" : header.append(endOfLine).toString();
  }

  private State writeBlock(State state, Resource subject) {
    // Marking the subject lets the in-place checks and list writing see it as written.
    state.visitedResources().add(subject);
    // An unlabelled blank subject that no triple uses is written as "[ … ] ." instead of with a
    // generated label.
    if (subject.isAnon() && !named(state, subject) && !state.context().model().contains(null, null, subject)) {
      state = writeBrackets(state, subject);
    } else {
      state = writePredicates(write(state, subject.isAnon() ? label(state, subject) : term(state, subject)), subject,
        false);
    }
    return punctuation(state, style.beforeDot(), ".", style.afterDot());
  }

  /**
   * Writes the predicates and objects of a subject block (after its subject) or of a {@code [ … ]} (after the
   * {@code [}); returns the state at the indentation that it was given.
   */
  private State writePredicates(State state, Resource subject, boolean nested) {
    Context context = state.context();
    // Filled at the first tie, from the label map's insertion order, so the nth generated label
    // gets position n; labels generated later are not in this snapshot.
    Map<Resource, Integer> labelNumbers = new HashMap<>();
    Comparator<RDFNode> objectOrder =
      context.rdfNodeComparatorFactory().objectComparator(style.objectOrder(), context.blankNodeComparator())
        .thenComparingInt(object -> {
          // ties: by the n of the label already generated for them, before those without one
          if (labelNumbers.isEmpty()) {
            state.identifiedAnonymousResources().keySet().forEach(node -> labelNumbers.put(node, labelNumbers.size()));
          }
          return RDFNodeComparatorFactory.position(labelNumbers.getOrDefault(object, -1));
        });
    // Each entry is a predicate's written form with the objects on that line.
    List<Map.Entry<String, List<RDFNode>>> lines = new ArrayList<>();
    subject.listProperties().mapWith(Statement::getPredicate).toSet().stream()
      .sorted(context.predicateOrder())
      .forEach(predicate -> {
        List<RDFNode> objects =
          subject.listProperties(predicate).mapWith(Statement::getObject).toList().stream().sorted(objectOrder).toList();
        String written = style.useAForRdfType() && predicate.equals(RDF.type) ? "a" : term(state, predicate);
        // Grouped predicates take all their objects in one entry, joined by commas; otherwise each
        // object gets its own entry and the predicate is repeated.
        if (style.commaForPredicate().contains(predicate)
          || style.useCommaByDefault() && !style.noCommaForPredicate().contains(predicate)) {
          lines.add(Map.entry(written, objects));
        } else {
          objects.forEach(object -> lines.add(Map.entry(written, List.of(object))));
        }
      });

    // Every State's stream is a Buffer, which gives column and line access.
    Buffer out = (Buffer) state.outputStream();
    State inner;
    if (nested) {
      // Inside brackets: one level deeper, the first predicate on the same line as "[".
      inner = state.withIndentationLevel(state.indentationLevel() + 1);
    } else if (style.alignPredicates() && !style.firstPredicateInNewLine()) {
      // Later predicates line up under the first: for subject ex:a at column 0, alignment becomes
      // 5, the first predicate's column after the space.
      inner = space(state.withAlignment(out.column() + 1));
    } else {
      inner = state.withIndentationLevel(state.indentationLevel() + (style.indentPredicates() ? 1 : 0));
      // One level in when indentPredicates is set; the first predicate either starts a new line or
      // follows the subject after a space.
      inner = style.firstPredicateInNewLine() ? newLine(inner) : space(inner);
    }
    int objectColumn = 0;
    if (style.alignObjects()) {
      int predicateColumn = indentation(inner).length();
      // The first entry may still share the subject's line and so starts at the current column;
      // the objects start one column after the end of the longest entry, e.g. ex:name at column 5
      // puts them at 13.
      objectColumn = (atLineStart(inner) ? predicateColumn : out.column()) + lines.get(0).getKey().length();
      for (Map.Entry<String, List<RDFNode>> line : lines) {
        objectColumn = Math.max(objectColumn, predicateColumn + line.getKey().length());
      }
      objectColumn++;
    }
    for (int i = 0; i < lines.size(); i++) {
      // Top-level entries are separated by ";"; nested entries each end with one, the last
      // included.
      if (i > 0 && !nested) {
        inner = punctuation(inner, style.beforeSemicolon(), ";", style.afterSemicolon());
      }
      inner = write(inner, lines.get(i).getKey());
      if (style.alignObjects()) {
        // Pads to the object column with at least one space; writeObject's space then adds none,
        // as the last character is a space.
        inner = write(inner, " ".repeat(Math.max(1, objectColumn - out.column())));
      }
      List<RDFNode> objects = lines.get(i).getValue();
      for (int j = 0; j < objects.size(); j++) {
        if (j > 0) {
          inner = punctuation(inner, style.beforeComma(), ",", style.afterComma());
        }
        inner = writeObject(inner, objects.get(j), j == 0);
      }
      if (nested) {
        inner = punctuation(inner, style.beforeSemicolon(), ";", style.afterSemicolon());
      }
    }
    // The caller's indentation and alignment come back; the last character is kept so the caller
    // knows where the line stands.
    return inner.withIndentationLevel(state.indentationLevel()).withAlignment(state.alignment());
  }

  /** Writes an object or list item; a plain term after a space where {@code spaced}, else after nothing. */
  private State writeObject(State state, RDFNode node, boolean spaced) {
    String text;
    // In-place blank nodes: a list becomes parentheses, one with properties becomes brackets, and
    // one with none becomes [].
    if (node.isAnon() && inPlace(state, node.asResource())) {
      Resource resource = node.asResource();
      if (isList(state, resource)) {
        return writeList(state, resource);
      }
      if (resource.listProperties().hasNext()) {
        return writeBrackets(state, resource);
      }
      text = "[]";
    } else {
      text = node.isAnon() ? label(state, node.asResource()) : term(state, node);
    }
    return write(spaced ? space(state) : state, text);
  }

  private State writeBrackets(State state, Resource node) {
    // Marked before its contents are written.
    state.visitedResources().add(node);
    State inner = punctuation(state, style.beforeOpeningSquareBracket(), "[", style.afterOpeningSquareBracket());
    return punctuation(writePredicates(inner, node, true), style.beforeClosingSquareBracket(), "]",
      style.afterClosingSquareBracket());
  }

  private State writeList(State state, Resource head) {
    List<RDFNode> items = new ArrayList<>();
    // Follows rdf:rest to rdf:nil, collecting each rdf:first; isList has already checked that
    // shape, and each list node is marked visited.
    for (Resource item = head; !item.equals(RDF.nil); item = item.getPropertyResourceValue(RDF.rest)) {
      state.visitedResources().add(item);
      items.add(item.getProperty(RDF.first).getObject());
    }
    // First tries the whole list on a copy of the current line; if that copy has no break and fits
    // maxLineLength it replaces the line, otherwise the list is written again, wrapped, into the
    // real buffer.
    if (style.wrapListItems() == FormattingStyle.WrappingStyle.FOR_LONG_LINES) {
      Buffer out = (Buffer) state.outputStream();
      Buffer line = out.lastLine();
      State oneLine = writeItems(state.withOutputStream(line), items, false);
      if (line.isOneLine(style.maxLineLength())) {
        out.replaceLastLine(line);
        return oneLine.withOutputStream(out);
      }
    }
    // NEVER keeps the items on one line; the other styles, FOR_LONG_LINES over the limit included,
    // put one item per line.
    return writeItems(state, items, style.wrapListItems() != FormattingStyle.WrappingStyle.NEVER);
  }

  private State writeItems(State state, List<RDFNode> items, boolean wrap) {
    State inner = punctuation(state, style.beforeOpeningParenthesis(), "(", style.afterOpeningParenthesis());
    if (wrap) {
      // Wrapped items sit continuationIndentSize further in; the closing parenthesis goes back to
      // the caller's alignment on its own line.
      inner = inner.withAlignment(state.alignment() + style.continuationIndentSize());
    }
    for (int i = 0; i < items.size(); i++) {
      // Unwrapped, the first item follows "(" directly and the others after a space.
      inner = writeObject(wrap ? newLine(inner) : inner, items.get(i), i > 0);
    }
    inner = inner.withAlignment(state.alignment());
    return punctuation(wrap ? newLine(inner) : inner, style.beforeClosingParenthesis(), ")",
      style.afterClosingParenthesis());
  }

  private String term(State state, RDFNode node) {
    return state.context().rdfNodeComparatorFactory().writtenForm().apply(node);
  }

  private String label(State state, Resource node) {
    String given = state.context().blankNodeMetadata().label(node.asNode());
    Map<Resource, String> labels = state.identifiedAnonymousResources();
    // A label from the parsed text wins; otherwise a generated one is kept in the map, and the
    // generator gets the count so far, 0 for the first.
    return "_:" + (given != null ? given
      : labels.computeIfAbsent(node, unused -> style.anonymousNodeIdGenerator().apply(node, labels.size())));
  }

  private static boolean named(State state, Resource node) {
    return state.context().blankNodeMetadata().label(node.asNode()) != null;
  }

  /** The subject of the one triple that has this node as its object; null when there are none or several. */
  private static Resource parent(State state, Resource node) {
    // Listing every use lets a node used by several triples count as having no single parent.
    List<Statement> uses = state.context().model().listStatements(null, null, node).toList();
    return uses.size() == 1 ? uses.get(0).getSubject() : null;
  }

  /**
   * Whether a blank node is written where it is used, as {@code [ … ]}, {@code []} or a list: it is the object of
   * exactly one triple, in no cycle of blank nodes (those that the Turtle text labelled break one), and the text gave
   * it no label.
   */
  private static boolean inPlace(State state, Resource node) {
    // Searches upward through unlabelled blank subjects of the node's uses; meeting the node again
    // means a cycle, e.g. _:x p _:y . _:y q _:x . with no labels writes both as blocks. Labelled
    // nodes stop the search.
    if (named(state, node) || parent(state, node) == null) {
      return false;
    }
    Set<Resource> above = new HashSet<>();
    Deque<Resource> next = new ArrayDeque<>(List.of(node));
    while (!next.isEmpty()) {
      for (Statement use : state.context().model().listStatements(null, null, next.pop()).toList()) {
        Resource up = use.getSubject();
        if (up.equals(node)) {
          return false;
        }
        if (up.isAnon() && !named(state, up) && above.add(up)) {
          next.push(up);
        }
      }
    }
    return true;
  }

  /** Whether an in-place blank node heads a list: each node one rdf:first, one rdf:rest and nothing else. */
  private static boolean isList(State state, Resource head) {
    for (Resource item = head; !item.equals(RDF.nil); ) {
      Statement rest = item.getProperty(RDF.rest);
      // Each node must be an unlabelled blank node with one parent, a resource rdf:rest and an
      // rdf:first; exactly two properties rules out extra or repeated ones, and an IRI other than
      // rdf:nil in the chain fails the blank node test.
      if (!item.isAnon() || named(state, item) || parent(state, item) == null || rest == null
        || !rest.getObject().isResource() || !item.hasProperty(RDF.first) || item.listProperties().toList().size() != 2) {
        return false;
      }
      item = rest.getResource();
    }
    return true;
  }

  private String indentation(State state) {
    String unit = style.indentStyle() == FormattingStyle.IndentStyle.TAB ? "\t" : " ".repeat(style.indentSize());
    // Indentation units (a tab or indentSize spaces) per level, then alignment spaces.
    return unit.repeat(state.indentationLevel()) + " ".repeat(state.alignment());
  }

  private static boolean atLineStart(State state) {
    // With CRLF the last character is "\n", which endsWith matches.
    return state.lastCharacter().isEmpty() || state.context().endOfLine().endsWith(state.lastCharacter());
  }

  private State write(State state, String text) {
    Buffer out = (Buffer) state.outputStream();
    // Indentation is written lazily with the first text on a line, so callers may change the
    // indentation after a newLine and before writing.
    if (atLineStart(state)) {
      out.write(indentation(state));
    }
    out.write(text);
    // text must not be empty, since its last character is taken.
    return state.withLastCharacter(text.substring(text.length() - 1));
  }

  private State space(State state) {
    // Never writes a space at a line's start or after another space.
    return atLineStart(state) || state.lastCharacter().equals(" ") ? state : write(state, " ");
  }

  private State newLine(State state) {
    // A no-op at line start, so consecutive NEWLINE gaps leave no blank lines.
    if (atLineStart(state)) {
      return state;
    }
    Buffer out = (Buffer) state.outputStream();
    // Trailing blanks are cut before the break, not after.
    if (style.trimTrailingWhitespace()) {
      out.trimEnd(" \t");
    }
    String endOfLine = state.context().endOfLine();
    out.write(endOfLine);
    return state.withLastCharacter(endOfLine.substring(endOfLine.length() - 1));
  }

  private State gap(State state, FormattingStyle.GapStyle gap) {
    return switch (gap) {
      case SPACE -> space(state);
      case NOSPACE -> state;
      case NEWLINE -> newLine(state);
    };
  }

  private State punctuation(State state, FormattingStyle.GapStyle before, String token, FormattingStyle.GapStyle after) {
    // E.g. beforeDot SPACE and afterDot NEWLINE give " ." and a line break.
    return gap(write(gap(state, before), token), after);
  }

  /** How IRIs and literals are written for one model; it notes the prefixes that it uses and keeps each form. */
  private final class Terms implements Function<RDFNode, String> {
    private final PrefixMapping prefixes;
    private final List<Map.Entry<String, String>> namespaces;
    private final CharsetEncoder encoder;
    private final IRIx base;
    private final Set<String> usedPrefixes = new HashSet<>();
    private final Map<RDFNode, String> written = new HashMap<>();

    private Terms(PrefixMapping prefixes, CharsetEncoder encoder, String base) {
      this.prefixes = prefixes;
      // Longest namespace IRI first, so the most specific prefix wins: with ex: and exs: for a
      // deeper IRI, IRIs under exs's namespace are written with exs:; ties go by prefix name.
      this.namespaces = prefixes.getNsPrefixMap().entrySet().stream()
        .sorted(Comparator.comparingInt((Map.Entry<String, String> namespace) -> -namespace.getValue().length())
          .thenComparing(Map.Entry::getKey))
        .toList();
      this.encoder = encoder;
      this.base = base == null ? null : IRIx.create(base);
    }

    @Override
    public String apply(RDFNode node) {
      // Each node's form is worked out once per run and then reused by sorting and writing.
      return written.computeIfAbsent(node,
        unused -> node.isLiteral() ? literal(node.asLiteral()) : iri(node.asResource().getURI()));
    }

    private String iri(String uri) {
      if (uri.equals(RDF.nil.getURI())) {
        return "()";
      }
      for (Map.Entry<String, String> namespace : namespaces) {
        // min keeps substring in range when the IRI is shorter than the namespace; startsWith is
        // checked next.
        String local = uri.substring(Math.min(namespace.getValue().length(), uri.length()));
        // The local part must be a valid local name and the whole prefixed name encodable;
        // otherwise the next namespace is tried, and in the end the IRI is written in angle
        // brackets.
        if (uri.startsWith(namespace.getValue()) && LOCAL_NAME.matcher(local).matches()
          && encoder.canEncode(namespace.getKey() + local)) {
          usedPrefixes.add(namespace.getKey());
          return namespace.getKey() + ":" + local;
        }
      }
      return iriRef(uri, true);
    }

    /** An IRI in angle brackets: relative to the style's emptyRdfBase without a base, else to the base where asked. */
    private String iriRef(String uri, boolean relativeToBase) {
      String written = uri;
      // Without a base, IRIs under emptyRdfBase lose that prefix, the same form that
      // applyToContent resolved against it.
      if (base == null && uri.startsWith(style.emptyRdfBase())) {
        written = uri.substring(style.emptyRdfBase().length());
      } else if (base != null && relativeToBase) {
        try {
          IRIx relative = base.relativize(IRIx.create(uri));
          // relativize gives null when no relative form exists; the IRI is then written whole.
          written = relative == null ? uri : relative.str();
        } catch (IRIException invalid) {
          // an IRI that Jena's parser let through with a warning: written whole
        }
      }
      return escape("<" + written + ">");
    }

    private String literal(Literal literal) {
      String lexical = literal.getLexicalForm();
      String datatype = literal.getDatatypeURI();
      // A language tag takes precedence over the datatype.
      if (!literal.getLanguage().isEmpty()) {
        return quoted(lexical) + "@" + literal.getLanguage();
      }
      if (datatype.equals(XSD.xstring.getURI())) {
        return quoted(lexical);
      }
      if (style.enableDoubleFormatting() && datatype.equals(XSD.xdouble.getURI())) {
        try {
          double value = Double.parseDouble(lexical);
          // Only finite values are reformatted; NaN and infinities keep their lexical form.
          lexical = Double.isFinite(value) ? style.doubleFormat().format(value) : lexical;
        } catch (NumberFormatException notANumber) {
          // not a valid xsd:double: its lexical form stays
        }
      }
      Pattern bare = SHORT_LITERALS.get(datatype);
      // Checked after reformatting: if doubleFormat gives "1.5", it has no exponent, fails the
      // double pattern and is written quoted with ^^xsd:double.
      if (style.useShortLiterals() && bare != null && bare.matcher(lexical).matches()) {
        return lexical;
      }
      // The datatype goes through iri, so it may use a prefix and mark it as used.
      return quoted(lexical) + "^^" + iri(datatype);
    }

    private String quoted(String value) {
      boolean triple = switch (style.quoteStyle()) {
        case ALWAYS_SINGLE_QUOTES -> false;
        case TRIPLE_QUOTES_FOR_MULTILINE -> value.contains("\n") || value.contains("\r");
        case ALWAYS_TRIPLE_QUOTES -> true;
      };
      StringBuilder quoted = new StringBuilder();
      for (int i = 0; i < value.length(); i++) {
        char character = value.charAt(i);
        switch (character) {
          case '\\' -> quoted.append("\\\\");
          // In triple quotes a '"' is escaped only if it is the last character or another '"'
          // follows, so say "hi" becomes """say "hi\"""" and no run of three quotes forms.
          case '"' -> quoted.append(!triple || i == value.length() - 1 || value.charAt(i + 1) == '"' ? "\\\"" : "\"");
          case '\n' -> quoted.append(triple ? "\n" : "\\n");
          case '\r' -> quoted.append(triple ? "\r" : "\\r");
          default -> quoted.append(character);
        }
      }
      String quote = triple ? "\"\"\"" : "\"";
      // Charset escaping runs after the Turtle escaping.
      return quote + escape(quoted.toString()) + quote;
    }

    /** Writes a character that the output's charset cannot hold as a {@code \\u} or {@code \\U} escape. */
    private String escape(String text) {
      // The whole text in one check first; per code point only when that fails.
      if (encoder.canEncode(text)) {
        return text;
      }
      StringBuilder escaped = new StringBuilder();
      text.codePoints().forEach(codePoint -> {
        String character = Character.toString(codePoint);
        escaped.append(encoder.canEncode(character) ? character
          : String.format(codePoint > 0xFFFF ? "\\U%08X" : "\\u%04X", codePoint));
      });
      return escaped.toString();
    }
  }

  /** The State's output stream: the text as UTF-8, whose last line can be measured and laid out anew. */
  private static final class Buffer extends ByteArrayOutputStream {
    void write(String text) {
      // UTF-8 whatever the output charset; write re-encodes at the end.
      writeBytes(text.getBytes(StandardCharsets.UTF_8));
    }

    void trimEnd(String characters) {
      // Bytes are compared with characters, so only single-byte ASCII characters such as blanks
      // and line breaks can be trimmed.
      while (count > 0 && characters.indexOf(buf[count - 1]) >= 0) {
        count--;
      }
    }

    int column() {
      // Characters since the last line break.
      return length(lineStart(), count);
    }

    boolean isOneLine(int maxLength) {
      for (int i = 0; i < count; i++) {
        // Any line break means the trial list did not fit on one line.
        if (buf[i] == '\n' || buf[i] == '\r') {
          return false;
        }
      }
      return length(0, count) <= maxLength;
    }

    Buffer lastLine() {
      Buffer line = new Buffer();
      // A copy starting at the current line's start.
      line.write(buf, lineStart(), count - lineStart());
      return line;
    }

    void replaceLastLine(Buffer line) {
      // Cuts back to the start of the last line and writes the laid-out line in its place.
      count = lineStart();
      write(line.buf, 0, line.count);
    }

    private int lineStart() {
      int start = count;
      // Scans back to just after the last CR or LF, or to 0.
      while (start > 0 && buf[start - 1] != '\n' && buf[start - 1] != '\r') {
        start--;
      }
      return start;
    }

    /** The number of characters that the UTF-8 bytes from one index to another make. */
    private int length(int from, int to) {
      int length = 0;
      for (int i = from; i < to; i++) {
        // Counts every byte that is not a UTF-8 continuation byte (10xxxxxx), one per code point:
        // é's two bytes count as 1.
        if ((buf[i] & 0xC0) != 0x80) {
          length++;
        }
      }
      return length;
    }
  }
}
