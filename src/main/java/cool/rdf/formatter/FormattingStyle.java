/*
 * Holds every layout setting of the Turtle writer as one record, with a default constant for each
 * setting and the enums that those settings take. The before and after gap settings choose what
 * sits on each side of every punctuation mark. The order lists feed RDFNodeComparatorFactory,
 * which sorts subjects, predicates and objects by their position in those lists. The id generator
 * names blank nodes that are written with a label.
 */
package cool.rdf.formatter;

import cool.rdf.core.model.RdfPrefix;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.BiFunction;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;
import org.apache.jena.vocabulary.DCTerms;
import org.apache.jena.vocabulary.OWL2;
import org.apache.jena.vocabulary.RDF;
import org.apache.jena.vocabulary.RDFS;
import org.apache.jena.vocabulary.XSD;

/**
 * How {@link TurtleFormatter} lays out Turtle. Make one with {@code FormattingStyleBuilder.builder()}, or change one
 * through its withers, e.g. {@code style.withIndentSize(4)}.
 */
public record FormattingStyle(
  Set<RdfPrefix> knownPrefixes,
  String emptyRdfBase,
  GapStyle afterClosingParenthesis,
  GapStyle afterClosingSquareBracket,
  GapStyle afterComma,
  GapStyle afterDot,
  GapStyle afterOpeningParenthesis,
  GapStyle afterOpeningSquareBracket,
  GapStyle afterSemicolon,
  Alignment alignPrefixes,
  GapStyle beforeClosingParenthesis,
  GapStyle beforeClosingSquareBracket,
  GapStyle beforeComma,
  GapStyle beforeDot,
  GapStyle beforeOpeningParenthesis,
  GapStyle beforeOpeningSquareBracket,
  GapStyle beforeSemicolon,
  Charset charset,
  NumberFormat doubleFormat,
  boolean enableDoubleFormatting,
  EndOfLineStyle endOfLine,
  IndentStyle indentStyle,
  QuoteStyle quoteStyle,
  WrappingStyle wrapListItems,
  boolean firstPredicateInNewLine,
  boolean useAForRdfType,
  boolean useCommaByDefault,
  Set<Property> commaForPredicate,
  Set<Property> noCommaForPredicate,
  boolean useShortLiterals,
  boolean alignBaseIRI,
  boolean alignObjects,
  boolean alignPredicates,
  int continuationIndentSize,
  boolean indentPredicates,
  boolean insertFinalNewline,
  int indentSize,
  int maxLineLength,
  boolean trimTrailingWhitespace,
  boolean keepUnusedPrefixes,
  boolean preserveBlankNodeLabelsAndOrdering,
  List<String> prefixOrder,
  List<Resource> subjectOrder,
  List<Property> predicateOrder,
  List<RDFNode> objectOrder,
  BiFunction<Resource, Integer, String> anonymousNodeIdGenerator
) implements FormattingStyleBuilder.With {

  /**
   * Built with Set.of, so the set is unordered and a duplicate entry would throw at class load.
   */
  public static final Set<RdfPrefix> DEFAULT_KNOWN_PREFIXES = Set.of(
    new RdfPrefix("rdf", RDF.uri),
    new RdfPrefix("rdfs", RDFS.uri),
    new RdfPrefix("xsd", XSD.NS),
    new RdfPrefix("owl", OWL2.NS),
    new RdfPrefix("dcterms", DCTerms.NS));
  public static final GapStyle DEFAULT_AFTER_CLOSING_PARENTHESIS = GapStyle.SPACE;
  public static final GapStyle DEFAULT_AFTER_CLOSING_SQUARE_BRACKET = GapStyle.SPACE;
  public static final GapStyle DEFAULT_AFTER_COMMA = GapStyle.SPACE;
  /**
   * Together with the newline after a semicolon, each statement and each predicate start on a new
   * line.
   */
  public static final GapStyle DEFAULT_AFTER_DOT = GapStyle.NEWLINE;
  public static final GapStyle DEFAULT_AFTER_OPENING_PARENTHESIS = GapStyle.SPACE;
  public static final GapStyle DEFAULT_AFTER_OPENING_SQUARE_BRACKET = GapStyle.NEWLINE;
  public static final GapStyle DEFAULT_AFTER_SEMICOLON = GapStyle.NEWLINE;
  public static final Alignment DEFAULT_ALIGN_PREFIXES = Alignment.OFF;
  public static final GapStyle DEFAULT_BEFORE_CLOSING_PARENTHESIS = GapStyle.SPACE;
  public static final GapStyle DEFAULT_BEFORE_CLOSING_SQUARE_BRACKET = GapStyle.NEWLINE;
  /**
   * With a space after the comma, repeated objects come out as "x, y".
   */
  public static final GapStyle DEFAULT_BEFORE_COMMA = GapStyle.NOSPACE;
  public static final GapStyle DEFAULT_BEFORE_DOT = GapStyle.SPACE;
  public static final GapStyle DEFAULT_BEFORE_OPENING_PARENTHESIS = GapStyle.SPACE;
  public static final GapStyle DEFAULT_BEFORE_OPENING_SQUARE_BRACKET = GapStyle.SPACE;
  public static final GapStyle DEFAULT_BEFORE_SEMICOLON = GapStyle.SPACE;
  public static final Charset DEFAULT_CHARSET = Charset.UTF_8;
  /**
   * Locale.US keeps '.' as the decimal separator whatever the default locale is. The pattern
   * writes one integer digit, at most four fraction digits and an exponent: 1234.5 gives 1.2345E3,
   * and 12345.678 rounds to 1.2346E4.
   */
  public static final NumberFormat DEFAULT_DOUBLE_FORMAT =
    new DecimalFormat("0.####E0", DecimalFormatSymbols.getInstance(Locale.US));
  public static final EndOfLineStyle DEFAULT_END_OF_LINE = EndOfLineStyle.LF;
  public static final IndentStyle DEFAULT_INDENT_STYLE = IndentStyle.SPACE;
  public static final QuoteStyle DEFAULT_QUOTE_STYLE = QuoteStyle.TRIPLE_QUOTES_FOR_MULTILINE;
  public static final WrappingStyle DEFAULT_WRAP_LIST_ITEMS = WrappingStyle.FOR_LONG_LINES;
  /**
   * rdf:type is the only predicate that gets commas here, whatever useCommaByDefault holds.
   */
  public static final Set<Property> DEFAULT_COMMA_FOR_PREDICATE = Set.of(RDF.type);
  public static final Set<Property> DEFAULT_NO_COMMA_FOR_PREDICATE = Set.of();
  /**
   * The dcterms prefix is known but not listed here.
   */
  public static final List<String> DEFAULT_PREFIX_ORDER = List.of("rdf", "rdfs", "xsd", "owl");
  /**
   * A subject ranks by the smallest position of any of its rdf:type values. A subject typed both
   * owl:Class and owl:Ontology takes position 1. Subjects with no listed type come after all
   * listed ones, ordered by written form, and blank nodes come last.
   */
  public static final List<Resource> DEFAULT_SUBJECT_ORDER = List.of(
    RDFS.Class,
    OWL2.Ontology,
    OWL2.Class,
    RDF.Property,
    OWL2.ObjectProperty,
    OWL2.DatatypeProperty,
    OWL2.AnnotationProperty,
    OWL2.NamedIndividual,
    OWL2.AllDifferent,
    OWL2.Axiom);
  /**
   * Predicates not listed here are sorted after these by written form, where rdf:type may compare
   * as "a".
   */
  public static final List<Property> DEFAULT_PREDICATE_ORDER = List.of(
    RDF.type,
    RDFS.label,
    RDFS.comment,
    DCTerms.description);
  /**
   * Objects are matched by indexOf, so an rdf:type value of owl:NamedIndividual comes before
   * owl:ObjectProperty on the same subject. Literals and unlisted IRIs follow, ordered by written
   * form.
   */
  public static final List<RDFNode> DEFAULT_OBJECT_ORDER = List.of(
    OWL2.NamedIndividual,
    OWL2.ObjectProperty,
    OWL2.DatatypeProperty,
    OWL2.AnnotationProperty,
    OWL2.FunctionalProperty,
    OWL2.InverseFunctionalProperty,
    OWL2.TransitiveProperty,
    OWL2.SymmetricProperty,
    OWL2.AsymmetricProperty,
    OWL2.ReflexiveProperty,
    OWL2.IrreflexiveProperty);
  /**
   * Ignores the resource and uses only the index, so index 3 gives "gen3".
   */
  public static final BiFunction<Resource, Integer, String> DEFAULT_ANONYMOUS_NODE_ID_GENERATOR =
    (resource, index) -> "gen" + index;

  /**
   * Each before and after component picks one of these for its punctuation mark.
   */
  public enum GapStyle {
    SPACE, NOSPACE, NEWLINE
  }

  public enum Alignment {
    OFF, LEFT, RIGHT
  }

  public enum Charset {
    UTF_8, LATIN1, UTF_16_BE, UTF_16_LE
  }

  public enum EndOfLineStyle {
    LF, CR, CRLF
  }

  public enum IndentStyle {
    SPACE, TAB
  }

  public enum QuoteStyle {
    ALWAYS_SINGLE_QUOTES, TRIPLE_QUOTES_FOR_MULTILINE, ALWAYS_TRIPLE_QUOTES
  }

  public enum WrappingStyle {
    ALWAYS, FOR_LONG_LINES, NEVER
  }
}
