/*
 * Assembles the 46 settings of a FormattingStyle and produces new FormattingStyle values, either
 * through a mutable fluent builder or through copies that change one setting. A builder starts
 * from defaults written in its no-argument constructor or from an existing style. Its setters
 * return the same builder, and build passes every current value to FormattingStyle's constructor
 * in one fixed positional order. The With interface reads settings through accessors, which
 * FromWith takes from a FormattingStyle. Its default methods copy those values into a builder, or
 * into a new style with one argument replaced. Every argument list shares one order, so a new
 * setting must be added to each of them.
 */
package cool.rdf.formatter;

import cool.rdf.core.model.RdfPrefix;

import java.text.NumberFormat;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.apache.jena.rdf.model.Property;
import org.apache.jena.rdf.model.RDFNode;
import org.apache.jena.rdf.model.Resource;

/**
 * Mutable, unsynchronized holder for one style's settings. Both constructors are private, so
 * instances come only from builder(), builder(FormattingStyle) and With.with(); With can call the
 * private constructor because it is nested in this class. build() does not use up the builder:
 * building, then setting indentSize to 4, then building again gives two separate styles that
 * differ only in indentSize, and the first keeps the value held when it was built.
 */
public class FormattingStyleBuilder {
    /**
     * Defaults to FormattingStyle.DEFAULT_KNOWN_PREFIXES. This class never copies the set, so a
     * fresh builder holds that very constant object and build passes the same reference on. Only
     * the setter can change it, and the setter replaces the whole set.
     */
    private Set<RdfPrefix> knownPrefixes;
    /**
     * The only reference-typed setting whose default is a literal written in this file rather than
     * a FormattingStyle constant. equals compares it by text through Objects.equals, so two
     * builders given equal but separately created strings still match.
     */
    private String emptyRdfBase;
    /**
     * First of the 14 GapStyle settings: seven named after a punctuation mark and seven named
     * before one. They share a single type, so in every positional argument list below two of them
     * could be swapped without any compile error, and each slot has to be checked against its
     * parameter name.
     */
    private FormattingStyle.GapStyle afterClosingParenthesis;
    private FormattingStyle.GapStyle afterClosingSquareBracket;
    private FormattingStyle.GapStyle afterComma;
    private FormattingStyle.GapStyle afterDot;
    private FormattingStyle.GapStyle afterOpeningParenthesis;
    private FormattingStyle.GapStyle afterOpeningSquareBracket;
    private FormattingStyle.GapStyle afterSemicolon;
    /**
     * The only FormattingStyle.Alignment setting. In every argument list it sits in slot 10,
     * between the last after-gap and the first before-gap, which marks the boundary between the
     * two gap-style runs.
     */
    private FormattingStyle.Alignment alignPrefixes;
    private FormattingStyle.GapStyle beforeClosingParenthesis;
    private FormattingStyle.GapStyle beforeClosingSquareBracket;
    private FormattingStyle.GapStyle beforeComma;
    private FormattingStyle.GapStyle beforeDot;
    private FormattingStyle.GapStyle beforeOpeningParenthesis;
    private FormattingStyle.GapStyle beforeOpeningSquareBracket;
    private FormattingStyle.GapStyle beforeSemicolon;
    /**
     * Slot 18 in every argument list. Its default comes from FormattingStyle.DEFAULT_CHARSET and,
     * like every reference field, equals compares it with Objects.equals.
     */
    private FormattingStyle.Charset charset;
    /**
     * A java.text.NumberFormat, which is a mutable object. The builder holds whichever instance it
     * receives, starting with FormattingStyle.DEFAULT_DOUBLE_FORMAT, so any change made to that
     * instance through another reference also shows up through doubleFormat() here.
     */
    private NumberFormat doubleFormat;
    /**
     * Defaults to false even though doubleFormat gets a default object, so a fresh builder carries
     * a format together with a switched-off flag. The two are set independently and nothing in
     * this class ties them together.
     */
    private boolean enableDoubleFormatting;
    /**
     * Slots 21 to 24 hold four differently typed style settings: endOfLine, indentStyle,
     * quoteStyle and wrapListItems. Because their types differ, the compiler rejects a misplaced
     * one among them, unlike the gap styles or the booleans.
     */
    private FormattingStyle.EndOfLineStyle endOfLine;
    private FormattingStyle.IndentStyle indentStyle;
    private FormattingStyle.QuoteStyle quoteStyle;
    private FormattingStyle.WrappingStyle wrapListItems;
    /**
     * Slot 25, default false, and the start of a run of boolean settings. equals compares booleans
     * with ==, and stream and hashCode box them to Boolean.
     */
    private boolean firstPredicateInNewLine;
    /**
     * Slot 26; its default of true is the first true among the boolean literals in the no-argument
     * constructor.
     */
    private boolean useAForRdfType;
    /**
     * Slot 27, default false. It is stored apart from commaForPredicate and noCommaForPredicate.
     * No code here relates the flag to the two sets or stops one Property from appearing in both.
     */
    private boolean useCommaByDefault;
    /**
     * Set of Jena Property values, defaulting to FormattingStyle.DEFAULT_COMMA_FOR_PREDICATE. It
     * is held by reference, so if the set passed in is mutable, adding to it later through the
     * caller's reference changes what this builder holds.
     */
    private Set<Property> commaForPredicate;
    /**
     * Same type as commaForPredicate and placed right after it in slot 29, so the two sets can be
     * swapped in an argument list without a compile error.
     */
    private Set<Property> noCommaForPredicate;
    /**
     * Slot 30, default true, between the Property sets and the three align flags.
     */
    private boolean useShortLiterals;
    /**
     * alignBaseIRI, alignObjects and alignPredicates fill slots 31 to 33 and all default to false.
     * They are consecutive booleans, another run where a swapped argument would still compile.
     */
    private boolean alignBaseIRI;
    private boolean alignObjects;
    private boolean alignPredicates;
    /**
     * One of three int settings, defaulting to 4. No range check is made here, so zero or a
     * negative value is stored and passed to FormattingStyle's constructor as given.
     */
    private int continuationIndentSize;
    private boolean indentPredicates;
    private boolean insertFinalNewline;
    /**
     * Defaults to 2, half the continuationIndentSize default of 4. The two ints are set
     * independently, so changing one does not rescale the other.
     */
    private int indentSize;
    /**
     * Defaults to 100. Like the other ints, equals compares it with == and stream and hashCode box
     * it to Integer.
     */
    private int maxLineLength;
    /**
     * trimTrailingWhitespace defaults to true, and keepUnusedPrefixes after it defaults to false;
     * they fill slots 39 and 40.
     */
    private boolean trimTrailingWhitespace;
    private boolean keepUnusedPrefixes;
    /**
     * Slot 41, default true; the last boolean setting before the four ordering lists.
     */
    private boolean preserveBlankNodeLabelsAndOrdering;
    /**
     * Holds strings, unlike the RdfPrefix set in knownPrefixes. Nothing here checks that the
     * listed strings match known prefixes, and duplicates or an empty list are stored unchanged.
     */
    private List<String> prefixOrder;
    /**
     * subjectOrder, predicateOrder and objectOrder hold Jena Resource, Property and RDFNode lists
     * in slots 43 to 45. Generic lists are invariant, so each of the three list types is
     * incompatible with the others and a swapped pair among them fails to compile.
     */
    private List<Resource> subjectOrder;
    private List<Property> predicateOrder;
    private List<RDFNode> objectOrder;
    /**
     * A function from a Resource and an Integer to a String, last in every argument list at slot
     * 46, with FormattingStyle.DEFAULT_ANONYMOUS_NODE_ID_GENERATOR as its default. equals compares
     * it with the function object's own equals, which for a class that does not override equals
     * means identity.
     */
    private BiFunction<Resource, Integer, String> anonymousNodeIdGenerator;

    /**
     * Default starting point used by builder(); it delegates to the full constructor so every
     * default sits in one argument list. Reference settings other than emptyRdfBase come from
     * FormattingStyle's DEFAULT_ constants. emptyRdfBase and all thirteen booleans and three ints
     * are literals written here, so changing those defaults means editing this list rather than
     * FormattingStyle.
     */
    private FormattingStyleBuilder(
    ) {
        // Read positionally: enableDoubleFormatting false, firstPredicateInNewLine false,
        // useAForRdfType true, useCommaByDefault false, useShortLiterals true, the three align
        // flags false, continuationIndentSize 4, indentPredicates true, insertFinalNewline true,
        // indentSize 2, maxLineLength 100, trimTrailingWhitespace true, keepUnusedPrefixes false
        // and preserveBlankNodeLabelsAndOrdering true. Moving any literal one slot would silently
        // assign it to a neighbouring setting.
        this(
            FormattingStyle.DEFAULT_KNOWN_PREFIXES,
            "urn:cool-rdf:empty",
            FormattingStyle.DEFAULT_AFTER_CLOSING_PARENTHESIS,
            FormattingStyle.DEFAULT_AFTER_CLOSING_SQUARE_BRACKET,
            FormattingStyle.DEFAULT_AFTER_COMMA,
            FormattingStyle.DEFAULT_AFTER_DOT,
            FormattingStyle.DEFAULT_AFTER_OPENING_PARENTHESIS,
            FormattingStyle.DEFAULT_AFTER_OPENING_SQUARE_BRACKET,
            FormattingStyle.DEFAULT_AFTER_SEMICOLON,
            FormattingStyle.DEFAULT_ALIGN_PREFIXES,
            FormattingStyle.DEFAULT_BEFORE_CLOSING_PARENTHESIS,
            FormattingStyle.DEFAULT_BEFORE_CLOSING_SQUARE_BRACKET,
            FormattingStyle.DEFAULT_BEFORE_COMMA,
            FormattingStyle.DEFAULT_BEFORE_DOT,
            FormattingStyle.DEFAULT_BEFORE_OPENING_PARENTHESIS,
            FormattingStyle.DEFAULT_BEFORE_OPENING_SQUARE_BRACKET,
            FormattingStyle.DEFAULT_BEFORE_SEMICOLON,
            FormattingStyle.DEFAULT_CHARSET,
            FormattingStyle.DEFAULT_DOUBLE_FORMAT,
            false,
            FormattingStyle.DEFAULT_END_OF_LINE,
            FormattingStyle.DEFAULT_INDENT_STYLE,
            FormattingStyle.DEFAULT_QUOTE_STYLE,
            FormattingStyle.DEFAULT_WRAP_LIST_ITEMS,
            false,
            true,
            false,
            FormattingStyle.DEFAULT_COMMA_FOR_PREDICATE,
            FormattingStyle.DEFAULT_NO_COMMA_FOR_PREDICATE,
            true,
            false,
            false,
            false,
            4,
            true,
            true,
            2,
            100,
            true,
            false,
            true,
            FormattingStyle.DEFAULT_PREFIX_ORDER,
            FormattingStyle.DEFAULT_SUBJECT_ORDER,
            FormattingStyle.DEFAULT_PREDICATE_ORDER,
            FormattingStyle.DEFAULT_OBJECT_ORDER,
            FormattingStyle.DEFAULT_ANONYMOUS_NODE_ID_GENERATOR
        );
    }

    /**
     * Full constructor shared by the default constructor, builder(FormattingStyle) and
     * With.with(). Its parameters follow the same order as the fields and as the FormattingStyle
     * constructor arguments in build, so the lists in this file can be compared line by line. It
     * runs no checks: nulls, empty collections and negative sizes are stored exactly as passed.
     */
    private FormattingStyleBuilder(
        Set<RdfPrefix> knownPrefixes,
        String emptyRdfBase,
        FormattingStyle.GapStyle afterClosingParenthesis,
        FormattingStyle.GapStyle afterClosingSquareBracket,
        FormattingStyle.GapStyle afterComma,
        FormattingStyle.GapStyle afterDot,
        FormattingStyle.GapStyle afterOpeningParenthesis,
        FormattingStyle.GapStyle afterOpeningSquareBracket,
        FormattingStyle.GapStyle afterSemicolon,
        FormattingStyle.Alignment alignPrefixes,
        FormattingStyle.GapStyle beforeClosingParenthesis,
        FormattingStyle.GapStyle beforeClosingSquareBracket,
        FormattingStyle.GapStyle beforeComma,
        FormattingStyle.GapStyle beforeDot,
        FormattingStyle.GapStyle beforeOpeningParenthesis,
        FormattingStyle.GapStyle beforeOpeningSquareBracket,
        FormattingStyle.GapStyle beforeSemicolon,
        FormattingStyle.Charset charset,
        NumberFormat doubleFormat,
        boolean enableDoubleFormatting,
        FormattingStyle.EndOfLineStyle endOfLine,
        FormattingStyle.IndentStyle indentStyle,
        FormattingStyle.QuoteStyle quoteStyle,
        FormattingStyle.WrappingStyle wrapListItems,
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
    ) {
        // Plain reference assignments: sets, lists, the NumberFormat and the generator function
        // end up as the same objects the caller passed. A builder made from a style therefore
        // shares those objects with it until a setter replaces them.
        this.knownPrefixes = knownPrefixes;
        this.emptyRdfBase = emptyRdfBase;
        this.afterClosingParenthesis = afterClosingParenthesis;
        this.afterClosingSquareBracket = afterClosingSquareBracket;
        this.afterComma = afterComma;
        this.afterDot = afterDot;
        this.afterOpeningParenthesis = afterOpeningParenthesis;
        this.afterOpeningSquareBracket = afterOpeningSquareBracket;
        this.afterSemicolon = afterSemicolon;
        this.alignPrefixes = alignPrefixes;
        this.beforeClosingParenthesis = beforeClosingParenthesis;
        this.beforeClosingSquareBracket = beforeClosingSquareBracket;
        this.beforeComma = beforeComma;
        this.beforeDot = beforeDot;
        this.beforeOpeningParenthesis = beforeOpeningParenthesis;
        this.beforeOpeningSquareBracket = beforeOpeningSquareBracket;
        this.beforeSemicolon = beforeSemicolon;
        this.charset = charset;
        this.doubleFormat = doubleFormat;
        this.enableDoubleFormatting = enableDoubleFormatting;
        this.endOfLine = endOfLine;
        this.indentStyle = indentStyle;
        this.quoteStyle = quoteStyle;
        this.wrapListItems = wrapListItems;
        this.firstPredicateInNewLine = firstPredicateInNewLine;
        this.useAForRdfType = useAForRdfType;
        this.useCommaByDefault = useCommaByDefault;
        this.commaForPredicate = commaForPredicate;
        this.noCommaForPredicate = noCommaForPredicate;
        this.useShortLiterals = useShortLiterals;
        this.alignBaseIRI = alignBaseIRI;
        this.alignObjects = alignObjects;
        this.alignPredicates = alignPredicates;
        this.continuationIndentSize = continuationIndentSize;
        this.indentPredicates = indentPredicates;
        this.insertFinalNewline = insertFinalNewline;
        this.indentSize = indentSize;
        this.maxLineLength = maxLineLength;
        this.trimTrailingWhitespace = trimTrailingWhitespace;
        this.keepUnusedPrefixes = keepUnusedPrefixes;
        this.preserveBlankNodeLabelsAndOrdering = preserveBlankNodeLabelsAndOrdering;
        this.prefixOrder = prefixOrder;
        this.subjectOrder = subjectOrder;
        this.predicateOrder = predicateOrder;
        this.objectOrder = objectOrder;
        // Last assignment. Once it runs, all 46 fields hold the values the caller passed,
        // including any nulls.
        this.anonymousNodeIdGenerator = anonymousNodeIdGenerator;
    }

    /**
     * Static factory named like the type, so a call reads
     * FormattingStyleBuilder.FormattingStyle(...). It bypasses builder state entirely and has no
     * defaults: all 46 values, each of the 14 gap styles included, must be supplied, and they go
     * to FormattingStyle's constructor in the order received.
     */
    public static FormattingStyle FormattingStyle(
        Set<RdfPrefix> knownPrefixes,
        String emptyRdfBase,
        FormattingStyle.GapStyle afterClosingParenthesis,
        FormattingStyle.GapStyle afterClosingSquareBracket,
        FormattingStyle.GapStyle afterComma,
        FormattingStyle.GapStyle afterDot,
        FormattingStyle.GapStyle afterOpeningParenthesis,
        FormattingStyle.GapStyle afterOpeningSquareBracket,
        FormattingStyle.GapStyle afterSemicolon,
        FormattingStyle.Alignment alignPrefixes,
        FormattingStyle.GapStyle beforeClosingParenthesis,
        FormattingStyle.GapStyle beforeClosingSquareBracket,
        FormattingStyle.GapStyle beforeComma,
        FormattingStyle.GapStyle beforeDot,
        FormattingStyle.GapStyle beforeOpeningParenthesis,
        FormattingStyle.GapStyle beforeOpeningSquareBracket,
        FormattingStyle.GapStyle beforeSemicolon,
        FormattingStyle.Charset charset,
        NumberFormat doubleFormat,
        boolean enableDoubleFormatting,
        FormattingStyle.EndOfLineStyle endOfLine,
        FormattingStyle.IndentStyle indentStyle,
        FormattingStyle.QuoteStyle quoteStyle,
        FormattingStyle.WrappingStyle wrapListItems,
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
    ) {
        // The result depends only on the arguments; two calls with identical arguments create two
        // separate FormattingStyle objects holding the same references.
        return new FormattingStyle(
            knownPrefixes,
            emptyRdfBase,
            afterClosingParenthesis,
            afterClosingSquareBracket,
            afterComma,
            afterDot,
            afterOpeningParenthesis,
            afterOpeningSquareBracket,
            afterSemicolon,
            alignPrefixes,
            beforeClosingParenthesis,
            beforeClosingSquareBracket,
            beforeComma,
            beforeDot,
            beforeOpeningParenthesis,
            beforeOpeningSquareBracket,
            beforeSemicolon,
            charset,
            doubleFormat,
            enableDoubleFormatting,
            endOfLine,
            indentStyle,
            quoteStyle,
            wrapListItems,
            firstPredicateInNewLine,
            useAForRdfType,
            useCommaByDefault,
            commaForPredicate,
            noCommaForPredicate,
            useShortLiterals,
            alignBaseIRI,
            alignObjects,
            alignPredicates,
            continuationIndentSize,
            indentPredicates,
            insertFinalNewline,
            indentSize,
            maxLineLength,
            trimTrailingWhitespace,
            keepUnusedPrefixes,
            preserveBlankNodeLabelsAndOrdering,
            prefixOrder,
            subjectOrder,
            predicateOrder,
            objectOrder,
            anonymousNodeIdGenerator
        );
    }

    /**
     * Entry point for building from scratch. Each call creates a new builder holding the defaults
     * from the no-argument constructor, so builders obtained here are never shared between
     * callers.
     */
    public static FormattingStyleBuilder builder(
    ) {
        // Goes through the private no-argument constructor, which nothing else in this file calls,
        // so this is the only route to its literal defaults.
        return new FormattingStyleBuilder();
    }

    /**
     * Copies every accessor value of an existing style into a new builder, so setters can change a
     * few settings before build() makes the altered copy. The style itself is not modified. Only
     * references are copied, so mutable values such as a NumberFormat are shared between style and
     * builder. A null argument throws NullPointerException at the first accessor call.
     */
    public static FormattingStyleBuilder builder(
        FormattingStyle from
    ) {
        // Accessor results feed the private constructor in its parameter order, the same order
        // With.with() uses. Both lists do the same job by different routes, so they must change
        // together.
        return new FormattingStyleBuilder(
            from.knownPrefixes(),
            from.emptyRdfBase(),
            from.afterClosingParenthesis(),
            from.afterClosingSquareBracket(),
            from.afterComma(),
            from.afterDot(),
            from.afterOpeningParenthesis(),
            from.afterOpeningSquareBracket(),
            from.afterSemicolon(),
            from.alignPrefixes(),
            from.beforeClosingParenthesis(),
            from.beforeClosingSquareBracket(),
            from.beforeComma(),
            from.beforeDot(),
            from.beforeOpeningParenthesis(),
            from.beforeOpeningSquareBracket(),
            from.beforeSemicolon(),
            from.charset(),
            from.doubleFormat(),
            from.enableDoubleFormatting(),
            from.endOfLine(),
            from.indentStyle(),
            from.quoteStyle(),
            from.wrapListItems(),
            from.firstPredicateInNewLine(),
            from.useAForRdfType(),
            from.useCommaByDefault(),
            from.commaForPredicate(),
            from.noCommaForPredicate(),
            from.useShortLiterals(),
            from.alignBaseIRI(),
            from.alignObjects(),
            from.alignPredicates(),
            from.continuationIndentSize(),
            from.indentPredicates(),
            from.insertFinalNewline(),
            from.indentSize(),
            from.maxLineLength(),
            from.trimTrailingWhitespace(),
            from.keepUnusedPrefixes(),
            from.preserveBlankNodeLabelsAndOrdering(),
            from.prefixOrder(),
            from.subjectOrder(),
            from.predicateOrder(),
            from.objectOrder(),
            from.anonymousNodeIdGenerator()
        );
    }

    /**
     * Returns a With view over an existing style. For example, from(style).withMaxLineLength(120)
     * builds a new style from style's values with 120 as maxLineLength, and from(style).with(b ->
     * b.indentSize(4)) goes through a builder instead. The style is not copied here; its accessors
     * are called each time a copy is made.
     */
    public static With from(
        FormattingStyle from
    ) {
        // FromWith keeps the reference without a null check, so a null style fails only later,
        // when a copy method first calls an accessor on it.
        return new FromWith(from);
    }

    /**
     * Lists a style's settings as name/value pairs, one per setting in field order, for generic
     * iteration, printing or comparison. Keys are literal strings equal to the field names and are
     * not derived from the accessors, so renaming a setting means editing its key here too.
     * Boolean and int values arrive boxed as Boolean and Integer.
     */
    public static Stream<Map.Entry<String, Object>> stream(
        FormattingStyle record
    ) {
        // All 46 accessors are called while Stream.of's arguments are evaluated, before any stream
        // operation runs, and the stream is sequential and ordered. SimpleImmutableEntry throws
        // UnsupportedOperationException from setValue and allows null values, so a null setting
        // appears as an entry whose value is null.
        return Stream.of(
            new AbstractMap.SimpleImmutableEntry<>("knownPrefixes", record.knownPrefixes()),
            new AbstractMap.SimpleImmutableEntry<>("emptyRdfBase", record.emptyRdfBase()),
            new AbstractMap.SimpleImmutableEntry<>("afterClosingParenthesis", record.afterClosingParenthesis()),
            new AbstractMap.SimpleImmutableEntry<>("afterClosingSquareBracket", record.afterClosingSquareBracket()),
            new AbstractMap.SimpleImmutableEntry<>("afterComma", record.afterComma()),
            new AbstractMap.SimpleImmutableEntry<>("afterDot", record.afterDot()),
            new AbstractMap.SimpleImmutableEntry<>("afterOpeningParenthesis", record.afterOpeningParenthesis()),
            new AbstractMap.SimpleImmutableEntry<>("afterOpeningSquareBracket", record.afterOpeningSquareBracket()),
            new AbstractMap.SimpleImmutableEntry<>("afterSemicolon", record.afterSemicolon()),
            new AbstractMap.SimpleImmutableEntry<>("alignPrefixes", record.alignPrefixes()),
            new AbstractMap.SimpleImmutableEntry<>("beforeClosingParenthesis", record.beforeClosingParenthesis()),
            new AbstractMap.SimpleImmutableEntry<>("beforeClosingSquareBracket", record.beforeClosingSquareBracket()),
            new AbstractMap.SimpleImmutableEntry<>("beforeComma", record.beforeComma()),
            new AbstractMap.SimpleImmutableEntry<>("beforeDot", record.beforeDot()),
            new AbstractMap.SimpleImmutableEntry<>("beforeOpeningParenthesis", record.beforeOpeningParenthesis()),
            new AbstractMap.SimpleImmutableEntry<>("beforeOpeningSquareBracket", record.beforeOpeningSquareBracket()),
            new AbstractMap.SimpleImmutableEntry<>("beforeSemicolon", record.beforeSemicolon()),
            new AbstractMap.SimpleImmutableEntry<>("charset", record.charset()),
            new AbstractMap.SimpleImmutableEntry<>("doubleFormat", record.doubleFormat()),
            new AbstractMap.SimpleImmutableEntry<>("enableDoubleFormatting", record.enableDoubleFormatting()),
            new AbstractMap.SimpleImmutableEntry<>("endOfLine", record.endOfLine()),
            new AbstractMap.SimpleImmutableEntry<>("indentStyle", record.indentStyle()),
            new AbstractMap.SimpleImmutableEntry<>("quoteStyle", record.quoteStyle()),
            new AbstractMap.SimpleImmutableEntry<>("wrapListItems", record.wrapListItems()),
            new AbstractMap.SimpleImmutableEntry<>("firstPredicateInNewLine", record.firstPredicateInNewLine()),
            new AbstractMap.SimpleImmutableEntry<>("useAForRdfType", record.useAForRdfType()),
            new AbstractMap.SimpleImmutableEntry<>("useCommaByDefault", record.useCommaByDefault()),
            new AbstractMap.SimpleImmutableEntry<>("commaForPredicate", record.commaForPredicate()),
            new AbstractMap.SimpleImmutableEntry<>("noCommaForPredicate", record.noCommaForPredicate()),
            new AbstractMap.SimpleImmutableEntry<>("useShortLiterals", record.useShortLiterals()),
            new AbstractMap.SimpleImmutableEntry<>("alignBaseIRI", record.alignBaseIRI()),
            new AbstractMap.SimpleImmutableEntry<>("alignObjects", record.alignObjects()),
            new AbstractMap.SimpleImmutableEntry<>("alignPredicates", record.alignPredicates()),
            new AbstractMap.SimpleImmutableEntry<>("continuationIndentSize", record.continuationIndentSize()),
            new AbstractMap.SimpleImmutableEntry<>("indentPredicates", record.indentPredicates()),
            new AbstractMap.SimpleImmutableEntry<>("insertFinalNewline", record.insertFinalNewline()),
            new AbstractMap.SimpleImmutableEntry<>("indentSize", record.indentSize()),
            new AbstractMap.SimpleImmutableEntry<>("maxLineLength", record.maxLineLength()),
            new AbstractMap.SimpleImmutableEntry<>("trimTrailingWhitespace", record.trimTrailingWhitespace()),
            new AbstractMap.SimpleImmutableEntry<>("keepUnusedPrefixes", record.keepUnusedPrefixes()),
            new AbstractMap.SimpleImmutableEntry<>("preserveBlankNodeLabelsAndOrdering", record.preserveBlankNodeLabelsAndOrdering()),
            new AbstractMap.SimpleImmutableEntry<>("prefixOrder", record.prefixOrder()),
            new AbstractMap.SimpleImmutableEntry<>("subjectOrder", record.subjectOrder()),
            new AbstractMap.SimpleImmutableEntry<>("predicateOrder", record.predicateOrder()),
            new AbstractMap.SimpleImmutableEntry<>("objectOrder", record.objectOrder()),
            new AbstractMap.SimpleImmutableEntry<>("anonymousNodeIdGenerator", record.anonymousNodeIdGenerator())
        );
    }

    /**
     * Creates a new FormattingStyle from the values held at this moment. The builder stays usable:
     * a later setter call reassigns a field here and does not reach a style already built. Nulls
     * left by setters go to FormattingStyle's constructor unchanged, so that constructor decides
     * what happens with them.
     */
    public FormattingStyle build(
    ) {
        // Argument order mirrors the field order. The 14 GapStyle slots and the boolean slots
        // would still compile if two were swapped, so any change in order has to be checked by
        // name against FormattingStyle's constructor.
        return new FormattingStyle(
            knownPrefixes,
            emptyRdfBase,
            afterClosingParenthesis,
            afterClosingSquareBracket,
            afterComma,
            afterDot,
            afterOpeningParenthesis,
            afterOpeningSquareBracket,
            afterSemicolon,
            alignPrefixes,
            beforeClosingParenthesis,
            beforeClosingSquareBracket,
            beforeComma,
            beforeDot,
            beforeOpeningParenthesis,
            beforeOpeningSquareBracket,
            beforeSemicolon,
            charset,
            doubleFormat,
            enableDoubleFormatting,
            endOfLine,
            indentStyle,
            quoteStyle,
            wrapListItems,
            firstPredicateInNewLine,
            useAForRdfType,
            useCommaByDefault,
            commaForPredicate,
            noCommaForPredicate,
            useShortLiterals,
            alignBaseIRI,
            alignObjects,
            alignPredicates,
            continuationIndentSize,
            indentPredicates,
            insertFinalNewline,
            indentSize,
            maxLineLength,
            trimTrailingWhitespace,
            keepUnusedPrefixes,
            preserveBlankNodeLabelsAndOrdering,
            prefixOrder,
            subjectOrder,
            predicateOrder,
            objectOrder,
            anonymousNodeIdGenerator
        );
    }

    /**
     * Renders the builder as its class name followed by name=value pairs inside square brackets,
     * in field order; a default builder's text contains, for instance, indentSize=2,
     * maxLineLength=100. Concatenation prints a null field as null and shows collections, the
     * NumberFormat and the generator through their own toString.
     */
    @Override
    public String toString(
    ) {
        // The opening bracket belongs to the first string and every later pair starts with a comma
        // and a space. Adding a setting therefore means inserting one more comma-prefixed name=
        // line and keeping the closing bracket character last.
        return "FormattingStyleBuilder[" +
            "knownPrefixes=" + knownPrefixes +
            ", emptyRdfBase=" + emptyRdfBase +
            ", afterClosingParenthesis=" + afterClosingParenthesis +
            ", afterClosingSquareBracket=" + afterClosingSquareBracket +
            ", afterComma=" + afterComma +
            ", afterDot=" + afterDot +
            ", afterOpeningParenthesis=" + afterOpeningParenthesis +
            ", afterOpeningSquareBracket=" + afterOpeningSquareBracket +
            ", afterSemicolon=" + afterSemicolon +
            ", alignPrefixes=" + alignPrefixes +
            ", beforeClosingParenthesis=" + beforeClosingParenthesis +
            ", beforeClosingSquareBracket=" + beforeClosingSquareBracket +
            ", beforeComma=" + beforeComma +
            ", beforeDot=" + beforeDot +
            ", beforeOpeningParenthesis=" + beforeOpeningParenthesis +
            ", beforeOpeningSquareBracket=" + beforeOpeningSquareBracket +
            ", beforeSemicolon=" + beforeSemicolon +
            ", charset=" + charset +
            ", doubleFormat=" + doubleFormat +
            ", enableDoubleFormatting=" + enableDoubleFormatting +
            ", endOfLine=" + endOfLine +
            ", indentStyle=" + indentStyle +
            ", quoteStyle=" + quoteStyle +
            ", wrapListItems=" + wrapListItems +
            ", firstPredicateInNewLine=" + firstPredicateInNewLine +
            ", useAForRdfType=" + useAForRdfType +
            ", useCommaByDefault=" + useCommaByDefault +
            ", commaForPredicate=" + commaForPredicate +
            ", noCommaForPredicate=" + noCommaForPredicate +
            ", useShortLiterals=" + useShortLiterals +
            ", alignBaseIRI=" + alignBaseIRI +
            ", alignObjects=" + alignObjects +
            ", alignPredicates=" + alignPredicates +
            ", continuationIndentSize=" + continuationIndentSize +
            ", indentPredicates=" + indentPredicates +
            ", insertFinalNewline=" + insertFinalNewline +
            ", indentSize=" + indentSize +
            ", maxLineLength=" + maxLineLength +
            ", trimTrailingWhitespace=" + trimTrailingWhitespace +
            ", keepUnusedPrefixes=" + keepUnusedPrefixes +
            ", preserveBlankNodeLabelsAndOrdering=" + preserveBlankNodeLabelsAndOrdering +
            ", prefixOrder=" + prefixOrder +
            ", subjectOrder=" + subjectOrder +
            ", predicateOrder=" + predicateOrder +
            ", objectOrder=" + objectOrder +
            ", anonymousNodeIdGenerator=" + anonymousNodeIdGenerator +
            ']';
    }

    /**
     * Hashes the same 46 fields that equals compares, so equal builders get equal hashes. Setters
     * change those fields, so a builder's hash changes with its settings. A builder modified after
     * being put into a hash-based collection is then looked up under a different hash.
     */
    @Override
    public int hashCode(
    ) {
        // Objects.hash boxes the booleans and ints and folds the element hashes as 31 times the
        // running value plus the next hash, starting from 1, with null counting as 0. For two
        // elements hashing to 3 and 5 this gives (31*1+3)*31+5 = 1059.
        return Objects.hash(
            knownPrefixes,
            emptyRdfBase,
            afterClosingParenthesis,
            afterClosingSquareBracket,
            afterComma,
            afterDot,
            afterOpeningParenthesis,
            afterOpeningSquareBracket,
            afterSemicolon,
            alignPrefixes,
            beforeClosingParenthesis,
            beforeClosingSquareBracket,
            beforeComma,
            beforeDot,
            beforeOpeningParenthesis,
            beforeOpeningSquareBracket,
            beforeSemicolon,
            charset,
            doubleFormat,
            enableDoubleFormatting,
            endOfLine,
            indentStyle,
            quoteStyle,
            wrapListItems,
            firstPredicateInNewLine,
            useAForRdfType,
            useCommaByDefault,
            commaForPredicate,
            noCommaForPredicate,
            useShortLiterals,
            alignBaseIRI,
            alignObjects,
            alignPredicates,
            continuationIndentSize,
            indentPredicates,
            insertFinalNewline,
            indentSize,
            maxLineLength,
            trimTrailingWhitespace,
            keepUnusedPrefixes,
            preserveBlankNodeLabelsAndOrdering,
            prefixOrder,
            subjectOrder,
            predicateOrder,
            objectOrder,
            anonymousNodeIdGenerator
        );
    }

    /**
     * Two builders are equal when all 46 fields match: the thirteen booleans and three ints by ==,
     * and the thirty reference fields by Objects.equals, which counts two nulls as equal. The
     * pattern instanceof rejects null and every other type, FormattingStyle included, and binds
     * the cast value to r.
     */
    @Override
    public boolean equals(
        Object o
    ) {
        // && stops at the first mismatch. Objects.equals returns true at once for the same
        // reference, so two default builders, which hold the same DEFAULT constants and literals,
        // compare equal. A builder whose generator was replaced by a new function object matches
        // another builder only if that object's equals says so.
        return this == o ||
            o instanceof FormattingStyleBuilder r &&
            Objects.equals(knownPrefixes, r.knownPrefixes) &&
            Objects.equals(emptyRdfBase, r.emptyRdfBase) &&
            Objects.equals(afterClosingParenthesis, r.afterClosingParenthesis) &&
            Objects.equals(afterClosingSquareBracket, r.afterClosingSquareBracket) &&
            Objects.equals(afterComma, r.afterComma) &&
            Objects.equals(afterDot, r.afterDot) &&
            Objects.equals(afterOpeningParenthesis, r.afterOpeningParenthesis) &&
            Objects.equals(afterOpeningSquareBracket, r.afterOpeningSquareBracket) &&
            Objects.equals(afterSemicolon, r.afterSemicolon) &&
            Objects.equals(alignPrefixes, r.alignPrefixes) &&
            Objects.equals(beforeClosingParenthesis, r.beforeClosingParenthesis) &&
            Objects.equals(beforeClosingSquareBracket, r.beforeClosingSquareBracket) &&
            Objects.equals(beforeComma, r.beforeComma) &&
            Objects.equals(beforeDot, r.beforeDot) &&
            Objects.equals(beforeOpeningParenthesis, r.beforeOpeningParenthesis) &&
            Objects.equals(beforeOpeningSquareBracket, r.beforeOpeningSquareBracket) &&
            Objects.equals(beforeSemicolon, r.beforeSemicolon) &&
            Objects.equals(charset, r.charset) &&
            Objects.equals(doubleFormat, r.doubleFormat) &&
            enableDoubleFormatting == r.enableDoubleFormatting &&
            Objects.equals(endOfLine, r.endOfLine) &&
            Objects.equals(indentStyle, r.indentStyle) &&
            Objects.equals(quoteStyle, r.quoteStyle) &&
            Objects.equals(wrapListItems, r.wrapListItems) &&
            firstPredicateInNewLine == r.firstPredicateInNewLine &&
            useAForRdfType == r.useAForRdfType &&
            useCommaByDefault == r.useCommaByDefault &&
            Objects.equals(commaForPredicate, r.commaForPredicate) &&
            Objects.equals(noCommaForPredicate, r.noCommaForPredicate) &&
            useShortLiterals == r.useShortLiterals &&
            alignBaseIRI == r.alignBaseIRI &&
            alignObjects == r.alignObjects &&
            alignPredicates == r.alignPredicates &&
            continuationIndentSize == r.continuationIndentSize &&
            indentPredicates == r.indentPredicates &&
            insertFinalNewline == r.insertFinalNewline &&
            indentSize == r.indentSize &&
            maxLineLength == r.maxLineLength &&
            trimTrailingWhitespace == r.trimTrailingWhitespace &&
            keepUnusedPrefixes == r.keepUnusedPrefixes &&
            preserveBlankNodeLabelsAndOrdering == r.preserveBlankNodeLabelsAndOrdering &&
            Objects.equals(prefixOrder, r.prefixOrder) &&
            Objects.equals(subjectOrder, r.subjectOrder) &&
            Objects.equals(predicateOrder, r.predicateOrder) &&
            Objects.equals(objectOrder, r.objectOrder) &&
            Objects.equals(anonymousNodeIdGenerator, r.anonymousNodeIdGenerator);
    }

    /**
     * Fluent setter: replaces the field and returns this same builder, so calls chain as
     * builder().knownPrefixes(p).indentSize(4).build(). Like every setter here, it stores null
     * without complaint and copies nothing.
     */
    public FormattingStyleBuilder knownPrefixes(
        Set<RdfPrefix> knownPrefixes
    ) {
        this.knownPrefixes = knownPrefixes;
        return this;
    }

    /**
     * Getters share names with the setters and with FormattingStyle's accessors, differing only in
     * taking no argument; each returns the stored reference or value as is.
     */
    public Set<RdfPrefix> knownPrefixes(
    ) {
        return knownPrefixes;
    }

    /**
     * Overrides the literal default from the no-argument constructor; an empty string is stored
     * like any other value.
     */
    public FormattingStyleBuilder emptyRdfBase(
        String emptyRdfBase
    ) {
        this.emptyRdfBase = emptyRdfBase;
        return this;
    }

    public String emptyRdfBase(
    ) {
        return emptyRdfBase;
    }

    /**
     * First of the 14 gap-style setters. Each one touches only its own field, so setting
     * afterClosingParenthesis leaves beforeClosingParenthesis at whatever it held.
     */
    public FormattingStyleBuilder afterClosingParenthesis(
        FormattingStyle.GapStyle afterClosingParenthesis
    ) {
        this.afterClosingParenthesis = afterClosingParenthesis;
        return this;
    }

    public FormattingStyle.GapStyle afterClosingParenthesis(
    ) {
        return afterClosingParenthesis;
    }

    public FormattingStyleBuilder afterClosingSquareBracket(
        FormattingStyle.GapStyle afterClosingSquareBracket
    ) {
        this.afterClosingSquareBracket = afterClosingSquareBracket;
        return this;
    }

    public FormattingStyle.GapStyle afterClosingSquareBracket(
    ) {
        return afterClosingSquareBracket;
    }

    public FormattingStyleBuilder afterComma(
        FormattingStyle.GapStyle afterComma
    ) {
        this.afterComma = afterComma;
        return this;
    }

    public FormattingStyle.GapStyle afterComma(
    ) {
        return afterComma;
    }

    public FormattingStyleBuilder afterDot(
        FormattingStyle.GapStyle afterDot
    ) {
        this.afterDot = afterDot;
        return this;
    }

    public FormattingStyle.GapStyle afterDot(
    ) {
        return afterDot;
    }

    public FormattingStyleBuilder afterOpeningParenthesis(
        FormattingStyle.GapStyle afterOpeningParenthesis
    ) {
        this.afterOpeningParenthesis = afterOpeningParenthesis;
        return this;
    }

    public FormattingStyle.GapStyle afterOpeningParenthesis(
    ) {
        return afterOpeningParenthesis;
    }

    public FormattingStyleBuilder afterOpeningSquareBracket(
        FormattingStyle.GapStyle afterOpeningSquareBracket
    ) {
        this.afterOpeningSquareBracket = afterOpeningSquareBracket;
        return this;
    }

    public FormattingStyle.GapStyle afterOpeningSquareBracket(
    ) {
        return afterOpeningSquareBracket;
    }

    public FormattingStyleBuilder afterSemicolon(
        FormattingStyle.GapStyle afterSemicolon
    ) {
        this.afterSemicolon = afterSemicolon;
        return this;
    }

    public FormattingStyle.GapStyle afterSemicolon(
    ) {
        return afterSemicolon;
    }

    /**
     * Takes FormattingStyle.Alignment, a different type from the gap styles, so the compiler
     * rejects a GapStyle value here.
     */
    public FormattingStyleBuilder alignPrefixes(
        FormattingStyle.Alignment alignPrefixes
    ) {
        this.alignPrefixes = alignPrefixes;
        return this;
    }

    public FormattingStyle.Alignment alignPrefixes(
    ) {
        return alignPrefixes;
    }

    /**
     * First of the seven before-gap setters. They mirror the after-gap setters one for one, and
     * setting one side of a punctuation mark never changes the other side.
     */
    public FormattingStyleBuilder beforeClosingParenthesis(
        FormattingStyle.GapStyle beforeClosingParenthesis
    ) {
        this.beforeClosingParenthesis = beforeClosingParenthesis;
        return this;
    }

    public FormattingStyle.GapStyle beforeClosingParenthesis(
    ) {
        return beforeClosingParenthesis;
    }

    public FormattingStyleBuilder beforeClosingSquareBracket(
        FormattingStyle.GapStyle beforeClosingSquareBracket
    ) {
        this.beforeClosingSquareBracket = beforeClosingSquareBracket;
        return this;
    }

    public FormattingStyle.GapStyle beforeClosingSquareBracket(
    ) {
        return beforeClosingSquareBracket;
    }

    public FormattingStyleBuilder beforeComma(
        FormattingStyle.GapStyle beforeComma
    ) {
        this.beforeComma = beforeComma;
        return this;
    }

    public FormattingStyle.GapStyle beforeComma(
    ) {
        return beforeComma;
    }

    public FormattingStyleBuilder beforeDot(
        FormattingStyle.GapStyle beforeDot
    ) {
        this.beforeDot = beforeDot;
        return this;
    }

    public FormattingStyle.GapStyle beforeDot(
    ) {
        return beforeDot;
    }

    public FormattingStyleBuilder beforeOpeningParenthesis(
        FormattingStyle.GapStyle beforeOpeningParenthesis
    ) {
        this.beforeOpeningParenthesis = beforeOpeningParenthesis;
        return this;
    }

    public FormattingStyle.GapStyle beforeOpeningParenthesis(
    ) {
        return beforeOpeningParenthesis;
    }

    public FormattingStyleBuilder beforeOpeningSquareBracket(
        FormattingStyle.GapStyle beforeOpeningSquareBracket
    ) {
        this.beforeOpeningSquareBracket = beforeOpeningSquareBracket;
        return this;
    }

    public FormattingStyle.GapStyle beforeOpeningSquareBracket(
    ) {
        return beforeOpeningSquareBracket;
    }

    public FormattingStyleBuilder beforeSemicolon(
        FormattingStyle.GapStyle beforeSemicolon
    ) {
        this.beforeSemicolon = beforeSemicolon;
        return this;
    }

    public FormattingStyle.GapStyle beforeSemicolon(
    ) {
        return beforeSemicolon;
    }

    public FormattingStyleBuilder charset(
        FormattingStyle.Charset charset
    ) {
        this.charset = charset;
        return this;
    }

    public FormattingStyle.Charset charset(
    ) {
        return charset;
    }

    /**
     * Stores the NumberFormat instance itself. NumberFormat is mutable, so a later change to that
     * instance, such as setMaximumFractionDigits(2), is visible through doubleFormat() here and
     * goes into any later build.
     */
    public FormattingStyleBuilder doubleFormat(
        NumberFormat doubleFormat
    ) {
        this.doubleFormat = doubleFormat;
        return this;
    }

    public NumberFormat doubleFormat(
    ) {
        // Returns the held instance rather than a clone, so calling a NumberFormat setter on the
        // result changes the format this builder will pass to build.
        return doubleFormat;
    }

    /**
     * Independent of doubleFormat: switching this on does not install a format, and replacing
     * doubleFormat does not switch this on. A fresh builder starts with false.
     */
    public FormattingStyleBuilder enableDoubleFormatting(
        boolean enableDoubleFormatting
    ) {
        this.enableDoubleFormatting = enableDoubleFormatting;
        return this;
    }

    public boolean enableDoubleFormatting(
    ) {
        return enableDoubleFormatting;
    }

    /**
     * Replaces the EndOfLineStyle. Like the other style-typed setters, it accepts null and leaves
     * any handling of that to FormattingStyle's constructor at build time.
     */
    public FormattingStyleBuilder endOfLine(
        FormattingStyle.EndOfLineStyle endOfLine
    ) {
        this.endOfLine = endOfLine;
        return this;
    }

    public FormattingStyle.EndOfLineStyle endOfLine(
    ) {
        return endOfLine;
    }

    /**
     * indentStyle is separate from the indentSize and continuationIndentSize ints; this setter
     * changes only the IndentStyle value.
     */
    public FormattingStyleBuilder indentStyle(
        FormattingStyle.IndentStyle indentStyle
    ) {
        this.indentStyle = indentStyle;
        return this;
    }

    public FormattingStyle.IndentStyle indentStyle(
    ) {
        return indentStyle;
    }

    /**
     * Sets only quoteStyle. No other setting is derived from it, so the style-typed setters can be
     * called in any order before build.
     */
    public FormattingStyleBuilder quoteStyle(
        FormattingStyle.QuoteStyle quoteStyle
    ) {
        this.quoteStyle = quoteStyle;
        return this;
    }

    public FormattingStyle.QuoteStyle quoteStyle(
    ) {
        return quoteStyle;
    }

    /**
     * Takes a FormattingStyle.WrappingStyle. Its type differs from the other three style settings,
     * so passing one of those here fails to compile.
     */
    public FormattingStyleBuilder wrapListItems(
        FormattingStyle.WrappingStyle wrapListItems
    ) {
        this.wrapListItems = wrapListItems;
        return this;
    }

    public FormattingStyle.WrappingStyle wrapListItems(
    ) {
        return wrapListItems;
    }

    /**
     * Slot 25, default false. A true set here goes to build unchanged, with no interaction with
     * any other setter.
     */
    public FormattingStyleBuilder firstPredicateInNewLine(
        boolean firstPredicateInNewLine
    ) {
        this.firstPredicateInNewLine = firstPredicateInNewLine;
        return this;
    }

    public boolean firstPredicateInNewLine(
    ) {
        return firstPredicateInNewLine;
    }

    public FormattingStyleBuilder useAForRdfType(
        boolean useAForRdfType
    ) {
        this.useAForRdfType = useAForRdfType;
        return this;
    }

    public boolean useAForRdfType(
    ) {
        return useAForRdfType;
    }

    /**
     * Changing this flag leaves commaForPredicate and noCommaForPredicate as they are.
     */
    public FormattingStyleBuilder useCommaByDefault(
        boolean useCommaByDefault
    ) {
        this.useCommaByDefault = useCommaByDefault;
        return this;
    }

    public boolean useCommaByDefault(
    ) {
        return useCommaByDefault;
    }

    /**
     * Replaces the whole set rather than adding to it. To extend the defaults, a caller reads
     * commaForPredicate(), builds a larger set from it and passes that in. A Property also present
     * in noCommaForPredicate is not detected here.
     */
    public FormattingStyleBuilder commaForPredicate(
        Set<Property> commaForPredicate
    ) {
        this.commaForPredicate = commaForPredicate;
        return this;
    }

    /**
     * Returns the held set itself, so adding to the result changes this builder's set whenever
     * that set is mutable.
     */
    public Set<Property> commaForPredicate(
    ) {
        return commaForPredicate;
    }

    /**
     * Replaces the whole set, like commaForPredicate; setting one of the two sets never clears or
     * edits the other.
     */
    public FormattingStyleBuilder noCommaForPredicate(
        Set<Property> noCommaForPredicate
    ) {
        this.noCommaForPredicate = noCommaForPredicate;
        return this;
    }

    public Set<Property> noCommaForPredicate(
    ) {
        return noCommaForPredicate;
    }

    public FormattingStyleBuilder useShortLiterals(
        boolean useShortLiterals
    ) {
        this.useShortLiterals = useShortLiterals;
        return this;
    }

    public boolean useShortLiterals(
    ) {
        return useShortLiterals;
    }

    /**
     * alignBaseIRI, alignObjects and alignPredicates each have their own setter and start false;
     * setting one leaves the other two as they were.
     */
    public FormattingStyleBuilder alignBaseIRI(
        boolean alignBaseIRI
    ) {
        this.alignBaseIRI = alignBaseIRI;
        return this;
    }

    public boolean alignBaseIRI(
    ) {
        return alignBaseIRI;
    }

    public FormattingStyleBuilder alignObjects(
        boolean alignObjects
    ) {
        this.alignObjects = alignObjects;
        return this;
    }

    public boolean alignObjects(
    ) {
        return alignObjects;
    }

    public FormattingStyleBuilder alignPredicates(
        boolean alignPredicates
    ) {
        this.alignPredicates = alignPredicates;
        return this;
    }

    public boolean alignPredicates(
    ) {
        return alignPredicates;
    }

    /**
     * No range check: 0 or a negative number is stored and handed to build as is.
     */
    public FormattingStyleBuilder continuationIndentSize(
        int continuationIndentSize
    ) {
        this.continuationIndentSize = continuationIndentSize;
        return this;
    }

    public int continuationIndentSize(
    ) {
        return continuationIndentSize;
    }

    public FormattingStyleBuilder indentPredicates(
        boolean indentPredicates
    ) {
        this.indentPredicates = indentPredicates;
        return this;
    }

    public boolean indentPredicates(
    ) {
        return indentPredicates;
    }

    public FormattingStyleBuilder insertFinalNewline(
        boolean insertFinalNewline
    ) {
        this.insertFinalNewline = insertFinalNewline;
        return this;
    }

    public boolean insertFinalNewline(
    ) {
        return insertFinalNewline;
    }

    /**
     * Default 2; setting it leaves continuationIndentSize, default 4, untouched.
     */
    public FormattingStyleBuilder indentSize(
        int indentSize
    ) {
        this.indentSize = indentSize;
        return this;
    }

    public int indentSize(
    ) {
        return indentSize;
    }

    /**
     * Default 100; any int is accepted, including Integer.MAX_VALUE and negatives.
     */
    public FormattingStyleBuilder maxLineLength(
        int maxLineLength
    ) {
        this.maxLineLength = maxLineLength;
        return this;
    }

    public int maxLineLength(
    ) {
        return maxLineLength;
    }

    public FormattingStyleBuilder trimTrailingWhitespace(
        boolean trimTrailingWhitespace
    ) {
        this.trimTrailingWhitespace = trimTrailingWhitespace;
        return this;
    }

    public boolean trimTrailingWhitespace(
    ) {
        return trimTrailingWhitespace;
    }

    public FormattingStyleBuilder keepUnusedPrefixes(
        boolean keepUnusedPrefixes
    ) {
        this.keepUnusedPrefixes = keepUnusedPrefixes;
        return this;
    }

    public boolean keepUnusedPrefixes(
    ) {
        return keepUnusedPrefixes;
    }

    /**
     * Default true; stored directly and compared with == in equals, like the other booleans.
     */
    public FormattingStyleBuilder preserveBlankNodeLabelsAndOrdering(
        boolean preserveBlankNodeLabelsAndOrdering
    ) {
        this.preserveBlankNodeLabelsAndOrdering = preserveBlankNodeLabelsAndOrdering;
        return this;
    }

    public boolean preserveBlankNodeLabelsAndOrdering(
    ) {
        return preserveBlankNodeLabelsAndOrdering;
    }

    /**
     * Replaces the list wholesale. The list is kept by reference, so changes the caller makes to
     * it afterwards are seen here.
     */
    public FormattingStyleBuilder prefixOrder(
        List<String> prefixOrder
    ) {
        this.prefixOrder = prefixOrder;
        return this;
    }

    public List<String> prefixOrder(
    ) {
        // Returns the held list itself. Modifying it, where the list allows that, changes what the
        // next build receives.
        return prefixOrder;
    }

    /**
     * Takes List<Resource>. A List<Property> does not fit even though Property extends Resource,
     * because generic lists are invariant, so a predicate ordering cannot be passed here by
     * accident.
     */
    public FormattingStyleBuilder subjectOrder(
        List<Resource> subjectOrder
    ) {
        this.subjectOrder = subjectOrder;
        return this;
    }

    public List<Resource> subjectOrder(
    ) {
        return subjectOrder;
    }

    /**
     * Takes List<Property>. With subjectOrder and objectOrder it forms three independent
     * orderings, each replaced only by its own setter.
     */
    public FormattingStyleBuilder predicateOrder(
        List<Property> predicateOrder
    ) {
        this.predicateOrder = predicateOrder;
        return this;
    }

    public List<Property> predicateOrder(
    ) {
        return predicateOrder;
    }

    public FormattingStyleBuilder objectOrder(
        List<RDFNode> objectOrder
    ) {
        this.objectOrder = objectOrder;
        return this;
    }

    public List<RDFNode> objectOrder(
    ) {
        return objectOrder;
    }

    /**
     * Accepts any BiFunction from a Resource and an Integer to a String, lambdas included. equals
     * then depends on the new function object's own equals, which for a class that does not
     * override it means identity.
     */
    public FormattingStyleBuilder anonymousNodeIdGenerator(
        BiFunction<Resource, Integer, String> anonymousNodeIdGenerator
    ) {
        this.anonymousNodeIdGenerator = anonymousNodeIdGenerator;
        return this;
    }

    /**
     * Returns the stored function object itself, the same one a later build passes on.
     */
    public BiFunction<Resource, Integer, String> anonymousNodeIdGenerator(
    ) {
        return anonymousNodeIdGenerator;
    }

    /**
     * Read side plus copy helpers: an implementor supplies the 46 accessors, and every default
     * method builds its result from them. The withX methods replace one value; with() and
     * with(Consumer) go through a builder. FromWith is the implementation this file provides. Any
     * class with matching accessor methods can implement this interface and gain every withX and
     * with method.
     */
    public interface With {

        /**
         * Accessors follow, one per setting, in builder field order. with() calls all 46 once, and
         * each withX calls the 45 it does not replace, so an implementor whose accessors compute
         * values does that work on every copy.
         */
        Set<RdfPrefix> knownPrefixes(
        );

        String emptyRdfBase(
        );

        FormattingStyle.GapStyle afterClosingParenthesis(
        );

        FormattingStyle.GapStyle afterClosingSquareBracket(
        );

        FormattingStyle.GapStyle afterComma(
        );

        FormattingStyle.GapStyle afterDot(
        );

        FormattingStyle.GapStyle afterOpeningParenthesis(
        );

        FormattingStyle.GapStyle afterOpeningSquareBracket(
        );

        FormattingStyle.GapStyle afterSemicolon(
        );

        FormattingStyle.Alignment alignPrefixes(
        );

        FormattingStyle.GapStyle beforeClosingParenthesis(
        );

        FormattingStyle.GapStyle beforeClosingSquareBracket(
        );

        FormattingStyle.GapStyle beforeComma(
        );

        FormattingStyle.GapStyle beforeDot(
        );

        FormattingStyle.GapStyle beforeOpeningParenthesis(
        );

        FormattingStyle.GapStyle beforeOpeningSquareBracket(
        );

        FormattingStyle.GapStyle beforeSemicolon(
        );

        FormattingStyle.Charset charset(
        );

        /**
         * Declared as NumberFormat; an implementor that returns a shared instance shares it with
         * every copy made through this interface.
         */
        NumberFormat doubleFormat(
        );

        boolean enableDoubleFormatting(
        );

        FormattingStyle.EndOfLineStyle endOfLine(
        );

        FormattingStyle.IndentStyle indentStyle(
        );

        FormattingStyle.QuoteStyle quoteStyle(
        );

        FormattingStyle.WrappingStyle wrapListItems(
        );

        boolean firstPredicateInNewLine(
        );

        boolean useAForRdfType(
        );

        boolean useCommaByDefault(
        );

        Set<Property> commaForPredicate(
        );

        Set<Property> noCommaForPredicate(
        );

        boolean useShortLiterals(
        );

        boolean alignBaseIRI(
        );

        boolean alignObjects(
        );

        boolean alignPredicates(
        );

        /**
         * The three int accessors, continuationIndentSize, indentSize and maxLineLength, return
         * primitives, so an implementor cannot report a missing value for them as null.
         */
        int continuationIndentSize(
        );

        boolean indentPredicates(
        );

        boolean insertFinalNewline(
        );

        int indentSize(
        );

        int maxLineLength(
        );

        boolean trimTrailingWhitespace(
        );

        boolean keepUnusedPrefixes(
        );

        boolean preserveBlankNodeLabelsAndOrdering(
        );

        List<String> prefixOrder(
        );

        List<Resource> subjectOrder(
        );

        List<Property> predicateOrder(
        );

        List<RDFNode> objectOrder(
        );

        /**
         * Last accessor, matching the last slot of every argument list below.
         */
        BiFunction<Resource, Integer, String> anonymousNodeIdGenerator(
        );

        /**
         * Copies the current values into a new mutable builder through the private full
         * constructor. Reassigning settings on the returned builder changes only the builder. To
         * get a style, call build() on it, or use with(Consumer), which does both steps.
         */
        default FormattingStyleBuilder with(
        ) {
            // Positional copy: each accessor result goes to the parameter of the same name. A swap
            // between two same-typed accessors would compile and silently exchange two settings.
            return new FormattingStyleBuilder(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Copy, modify and build, in that fixed order. For example, from(style).with(b ->
         * b.indentSize(4).maxLineLength(80)) gives a style built from style's values with
         * indentSize 4 and maxLineLength 80. A null consumer throws NullPointerException when
         * accept is called, after the copy has been made.
         */
        default FormattingStyle with(
            Consumer<FormattingStyleBuilder> consumer
        ) {
            // A fresh builder is made for each call, so the consumer never sees another caller's
            // builder.
            var builder = this.with();
            // Only the consumer's changes to the builder count. If it throws, the exception
            // propagates before build runs and no style is produced.
            consumer.accept(builder);
            // build runs after the consumer, so the result reflects every change it made. The
            // builder is then dropped; a consumer that kept a reference can still reassign its
            // settings without affecting the returned style.
            return builder.build();
        }

        /**
         * Single-change copy: constructs a new FormattingStyle directly, with no builder, taking
         * knownPrefixes from the argument and the other 45 values from this view's accessors. For
         * example, from(style).withKnownPrefixes(Set.of()) yields a style built with an empty
         * prefix set and style's other values.
         */
        default FormattingStyle withKnownPrefixes(
            Set<RdfPrefix> knownPrefixes
        ) {
            // The argument fills slot 1, and every other argument repeats the accessor order used
            // in with(). The withX methods therefore differ from one another only in which slot
            // holds the parameter.
            return new FormattingStyle(
                knownPrefixes,
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 2 copy. The parameter replaces emptyRdfBase, even when it is null or an empty
         * string, since no check is made before the constructor call.
         */
        default FormattingStyle withEmptyRdfBase(
            String emptyRdfBase
        ) {
            // Only the second argument differs from the list in with(); unlike the builder route,
            // no intermediate builder object is created.
            return new FormattingStyle(
                this.knownPrefixes(),
                emptyRdfBase,
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 3, first of the seven after-gap slots. The result is a FormattingStyle, not a With,
         * so changing two settings means wrapping again, as in
         * from(from(s).withAfterComma(g)).withAfterDot(g), or using with(Consumer). Each withX
         * call constructs a complete new style.
         */
        default FormattingStyle withAfterClosingParenthesis(
            FormattingStyle.GapStyle afterClosingParenthesis
        ) {
            // In this run of GapStyle arguments the parameter must sit in the third position; any
            // neighbouring GapStyle slot would type-check just as well.
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                afterClosingParenthesis,
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 4. It replaces afterClosingSquareBracket, while afterClosingParenthesis in slot 3,
         * of the same type, is copied unchanged from its accessor.
         */
        default FormattingStyle withAfterClosingSquareBracket(
            FormattingStyle.GapStyle afterClosingSquareBracket
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                afterClosingSquareBracket,
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 5. Only afterComma changes; beforeComma in slot 13 is copied, so the two sides of a
         * comma are set by separate calls.
         */
        default FormattingStyle withAfterComma(
            FormattingStyle.GapStyle afterComma
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                afterComma,
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 6, afterDot. Its counterpart beforeDot sits eight slots later in slot 14, the same
         * distance as every after/before pair in these lists.
         */
        default FormattingStyle withAfterDot(
            FormattingStyle.GapStyle afterDot
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                afterDot,
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 7, afterOpeningParenthesis. There are seven GapStyle slots in a row and any
         * neighbour would type-check, so whether the parameter replaces slot 7 can only be checked
         * by name.
         */
        default FormattingStyle withAfterOpeningParenthesis(
            FormattingStyle.GapStyle afterOpeningParenthesis
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                afterOpeningParenthesis,
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 8, afterOpeningSquareBracket. For example,
         * from(style).withAfterOpeningSquareBracket(g) constructs a style with g in that slot and
         * style's other 45 values.
         */
        default FormattingStyle withAfterOpeningSquareBracket(
            FormattingStyle.GapStyle afterOpeningSquareBracket
        ) {
            // Across the withX methods the parameter moves one slot later in each successive
            // method, so its slot in each method equals its setting's rank in the field list.
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                afterOpeningSquareBracket,
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 9, the last after-gap. Slot 10, right after it, is the Alignment setting, not a gap
         * style.
         */
        default FormattingStyle withAfterSemicolon(
            FormattingStyle.GapStyle afterSemicolon
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                afterSemicolon,
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 10, alignPrefixes, the only Alignment-typed argument, so a value of any other type
         * here fails to compile.
         */
        default FormattingStyle withAlignPrefixes(
            FormattingStyle.Alignment alignPrefixes
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                alignPrefixes,
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 11, first of the seven before-gap slots. They mirror slots 3 to 9 in the same
         * punctuation order: closing parenthesis, closing square bracket, comma, dot, opening
         * parenthesis, opening square bracket, semicolon.
         */
        default FormattingStyle withBeforeClosingParenthesis(
            FormattingStyle.GapStyle beforeClosingParenthesis
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                beforeClosingParenthesis,
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 12, beforeClosingSquareBracket; afterClosingSquareBracket in slot 4 is copied
         * untouched.
         */
        default FormattingStyle withBeforeClosingSquareBracket(
            FormattingStyle.GapStyle beforeClosingSquareBracket
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                beforeClosingSquareBracket,
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 13, beforeComma. The result pairs the new beforeComma with the source's afterComma,
         * so changing both needs two calls or one with(Consumer).
         */
        default FormattingStyle withBeforeComma(
            FormattingStyle.GapStyle beforeComma
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                beforeComma,
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 14, beforeDot. Each withX reads 45 accessors, which through FromWith means 45
         * delegated calls to the wrapped style per copy.
         */
        default FormattingStyle withBeforeDot(
            FormattingStyle.GapStyle beforeDot
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                beforeDot,
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 15, beforeOpeningParenthesis. A null argument goes into the slot as given, and
         * FormattingStyle's constructor decides what follows.
         */
        default FormattingStyle withBeforeOpeningParenthesis(
            FormattingStyle.GapStyle beforeOpeningParenthesis
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                beforeOpeningParenthesis,
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 16, beforeOpeningSquareBracket, paired with afterOpeningSquareBracket in slot 8,
         * which this method copies unchanged.
         */
        default FormattingStyle withBeforeOpeningSquareBracket(
            FormattingStyle.GapStyle beforeOpeningSquareBracket
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                beforeOpeningSquareBracket,
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 17, beforeSemicolon, the last of the 14 gap-style slots; slot 18 after it takes a
         * Charset.
         */
        default FormattingStyle withBeforeSemicolon(
            FormattingStyle.GapStyle beforeSemicolon
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                beforeSemicolon,
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 18, charset. Its type, FormattingStyle.Charset, is checked at compile time, unlike
         * positions among the gap styles.
         */
        default FormattingStyle withCharset(
            FormattingStyle.Charset charset
        ) {
            // Every call constructs a fresh FormattingStyle, so calling withCharset twice with the
            // same value yields two separate objects.
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                charset,
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 19, doubleFormat. The new style receives this exact NumberFormat reference, while
         * enableDoubleFormatting in slot 20 is copied from the accessor, so a source where it was
         * false stays false.
         */
        default FormattingStyle withDoubleFormat(
            NumberFormat doubleFormat
        ) {
            // Only the nineteenth argument comes from the parameter; the NumberFormat is not
            // cloned on the way in.
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                doubleFormat,
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 20, enableDoubleFormatting, a boolean. doubleFormat in slot 19 is kept, so the
         * result pairs the new flag with the source's existing format.
         */
        default FormattingStyle withEnableDoubleFormatting(
            boolean enableDoubleFormatting
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                enableDoubleFormatting,
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 21, endOfLine, first of the four differently typed style slots 21 to 24.
         */
        default FormattingStyle withEndOfLine(
            FormattingStyle.EndOfLineStyle endOfLine
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                endOfLine,
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 22, indentStyle. indentSize in slot 37 and continuationIndentSize in slot 34 are
         * copied unchanged.
         */
        default FormattingStyle withIndentStyle(
            FormattingStyle.IndentStyle indentStyle
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                indentStyle,
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 23, quoteStyle, of type FormattingStyle.QuoteStyle. For example,
         * from(style).withQuoteStyle(q) constructs a style from style's values with q in slot 23.
         */
        default FormattingStyle withQuoteStyle(
            FormattingStyle.QuoteStyle quoteStyle
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                quoteStyle,
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 24, wrapListItems, the last of the four distinctly typed style slots; slot 25
         * begins the booleans.
         */
        default FormattingStyle withWrapListItems(
            FormattingStyle.WrappingStyle wrapListItems
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                wrapListItems,
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 25, firstPredicateInNewLine, first of the later boolean slots. A primitive boolean
         * cannot be null, so this copy always passes a definite true or false.
         */
        default FormattingStyle withFirstPredicateInNewLine(
            boolean firstPredicateInNewLine
        ) {
            // Primitive values such as enableDoubleFormatting() and indentSize() are copied by
            // value into the new style's arguments.
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                firstPredicateInNewLine,
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 26, useAForRdfType. Twelve of the thirteen booleans lie in slots 25 to 41, broken
         * up by the two Property sets and the three ints.
         */
        default FormattingStyle withUseAForRdfType(
            boolean useAForRdfType
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                useAForRdfType,
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 27, useCommaByDefault. The Property sets in slots 28 and 29 are copied unchanged,
         * so flipping the flag leaves both sets as the source had them.
         */
        default FormattingStyle withUseCommaByDefault(
            boolean useCommaByDefault
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                useCommaByDefault,
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 28, commaForPredicate. The set passed in becomes the new value whole; to add one
         * Property, make a new set from the current commaForPredicate() plus that Property and
         * pass it here.
         */
        default FormattingStyle withCommaForPredicate(
            Set<Property> commaForPredicate
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                commaForPredicate,
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 29, noCommaForPredicate. Its parameter type matches withCommaForPredicate, so
         * calling the wrong one of the two still compiles.
         */
        default FormattingStyle withNoCommaForPredicate(
            Set<Property> noCommaForPredicate
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                noCommaForPredicate,
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 30, useShortLiterals; the Property sets before it and the align flags after it are
         * copied unchanged.
         */
        default FormattingStyle withUseShortLiterals(
            boolean useShortLiterals
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                useShortLiterals,
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 31, alignBaseIRI, first of three consecutive align booleans in slots 31 to 33.
         */
        default FormattingStyle withAlignBaseIRI(
            boolean alignBaseIRI
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                alignBaseIRI,
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 32, alignObjects; the neighbouring alignBaseIRI and alignPredicates are read from
         * the accessors.
         */
        default FormattingStyle withAlignObjects(
            boolean alignObjects
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                alignObjects,
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 33, alignPredicates. alignPrefixes in slot 10 is an Alignment, not a boolean, and
         * is untouched here.
         */
        default FormattingStyle withAlignPredicates(
            boolean alignPredicates
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                alignPredicates,
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 34, continuationIndentSize. Nothing is checked before the constructor call:
         * withContinuationIndentSize(-1) puts -1 into slot 34.
         */
        default FormattingStyle withContinuationIndentSize(
            int continuationIndentSize
        ) {
            // The single int parameter lands between the align booleans and indentPredicates;
            // putting it into slot 37 or 38 instead would also compile.
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                continuationIndentSize,
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 35, indentPredicates; the int settings on either side of it are copied as they
         * were.
         */
        default FormattingStyle withIndentPredicates(
            boolean indentPredicates
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                indentPredicates,
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 36, insertFinalNewline; trimTrailingWhitespace in slot 39 is a separate boolean and
         * is copied unchanged.
         */
        default FormattingStyle withInsertFinalNewline(
            boolean insertFinalNewline
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                insertFinalNewline,
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 37, indentSize. continuationIndentSize in slot 34 keeps its value, so if the
         * source's continuationIndentSize() is 4, withIndentSize(4) yields a style built with 4 in
         * both slots.
         */
        default FormattingStyle withIndentSize(
            int indentSize
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                indentSize,
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 38, maxLineLength, the last int slot. withMaxLineLength(0) passes 0 through, since
         * no check is made here.
         */
        default FormattingStyle withMaxLineLength(
            int maxLineLength
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                maxLineLength,
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 39, trimTrailingWhitespace, first of the last three booleans.
         */
        default FormattingStyle withTrimTrailingWhitespace(
            boolean trimTrailingWhitespace
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                trimTrailingWhitespace,
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 40, keepUnusedPrefixes. knownPrefixes in slot 1 and prefixOrder in slot 42 are
         * copied as they were.
         */
        default FormattingStyle withKeepUnusedPrefixes(
            boolean keepUnusedPrefixes
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                keepUnusedPrefixes,
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 41, the last boolean; slots 42 to 45 after it hold the ordering lists.
         */
        default FormattingStyle withPreserveBlankNodeLabelsAndOrdering(
            boolean preserveBlankNodeLabelsAndOrdering
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                preserveBlankNodeLabelsAndOrdering,
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 42, prefixOrder, a List<String>. The list is handed over by reference, and this
         * method makes no copy.
         */
        default FormattingStyle withPrefixOrder(
            List<String> prefixOrder
        ) {
            // A null parameter goes into slot 42 unchanged; this method checks nothing.
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                prefixOrder,
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 43, subjectOrder. List invariance rejects a List<Property> or List<RDFNode>
         * argument at compile time.
         */
        default FormattingStyle withSubjectOrder(
            List<Resource> subjectOrder
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                subjectOrder,
                this.predicateOrder(),
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 44, predicateOrder; subjectOrder before it and objectOrder after it come from the
         * accessors.
         */
        default FormattingStyle withPredicateOrder(
            List<Property> predicateOrder
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                predicateOrder,
                this.objectOrder(),
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 45, objectOrder, a List<RDFNode>, the last of the three ordering lists.
         */
        default FormattingStyle withObjectOrder(
            List<RDFNode> objectOrder
        ) {
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                objectOrder,
                this.anonymousNodeIdGenerator()
            );
        }
        /**
         * Slot 46, the last argument. The function passed becomes the new style's generator as is;
         * the other 45 values, including every ordering list, come from this view's accessors.
         */
        default FormattingStyle withAnonymousNodeIdGenerator(
            BiFunction<Resource, Integer, String> anonymousNodeIdGenerator
        ) {
            // Every earlier argument is read through an accessor; only the final one comes from
            // the parameter.
            return new FormattingStyle(
                this.knownPrefixes(),
                this.emptyRdfBase(),
                this.afterClosingParenthesis(),
                this.afterClosingSquareBracket(),
                this.afterComma(),
                this.afterDot(),
                this.afterOpeningParenthesis(),
                this.afterOpeningSquareBracket(),
                this.afterSemicolon(),
                this.alignPrefixes(),
                this.beforeClosingParenthesis(),
                this.beforeClosingSquareBracket(),
                this.beforeComma(),
                this.beforeDot(),
                this.beforeOpeningParenthesis(),
                this.beforeOpeningSquareBracket(),
                this.beforeSemicolon(),
                this.charset(),
                this.doubleFormat(),
                this.enableDoubleFormatting(),
                this.endOfLine(),
                this.indentStyle(),
                this.quoteStyle(),
                this.wrapListItems(),
                this.firstPredicateInNewLine(),
                this.useAForRdfType(),
                this.useCommaByDefault(),
                this.commaForPredicate(),
                this.noCommaForPredicate(),
                this.useShortLiterals(),
                this.alignBaseIRI(),
                this.alignObjects(),
                this.alignPredicates(),
                this.continuationIndentSize(),
                this.indentPredicates(),
                this.insertFinalNewline(),
                this.indentSize(),
                this.maxLineLength(),
                this.trimTrailingWhitespace(),
                this.keepUnusedPrefixes(),
                this.preserveBlankNodeLabelsAndOrdering(),
                this.prefixOrder(),
                this.subjectOrder(),
                this.predicateOrder(),
                this.objectOrder(),
                anonymousNodeIdGenerator
            );
        }
    }

    /**
     * Adapter that makes a FormattingStyle usable as a With: each of the 46 accessors forwards to
     * the wrapped style. It keeps nothing but the reference, so each copy method reads that
     * style's accessors at call time rather than a snapshot taken when from() ran.
     */
    private static final class FromWith implements With {
        /**
         * Final and set once, so one FromWith always reads the same style; whether repeated reads
         * agree is up to that style's own accessors.
         */
        private final FormattingStyle from;

        /**
         * Private, so from() is the only way to create one, and callers see it only as the With
         * interface.
         */
        private FromWith(
            FormattingStyle from
        ) {
            // A null here is kept as is; the first delegated accessor call then throws
            // NullPointerException.
            this.from = from;
        }

        /**
         * Each override below is pure delegation, with no caching or transformation, in the same
         * order as the With declarations.
         */
        @Override
        public Set<RdfPrefix> knownPrefixes(
        ) {
            // Returns whatever the style's accessor returns; if that is the style's own Set,
            // copies built through this view share it.
            return this.from.knownPrefixes();
        }

        @Override
        public String emptyRdfBase(
        ) {
            return this.from.emptyRdfBase();
        }

        @Override
        public FormattingStyle.GapStyle afterClosingParenthesis(
        ) {
            return this.from.afterClosingParenthesis();
        }

        @Override
        public FormattingStyle.GapStyle afterClosingSquareBracket(
        ) {
            return this.from.afterClosingSquareBracket();
        }

        @Override
        public FormattingStyle.GapStyle afterComma(
        ) {
            return this.from.afterComma();
        }

        @Override
        public FormattingStyle.GapStyle afterDot(
        ) {
            return this.from.afterDot();
        }

        @Override
        public FormattingStyle.GapStyle afterOpeningParenthesis(
        ) {
            return this.from.afterOpeningParenthesis();
        }

        @Override
        public FormattingStyle.GapStyle afterOpeningSquareBracket(
        ) {
            return this.from.afterOpeningSquareBracket();
        }

        @Override
        public FormattingStyle.GapStyle afterSemicolon(
        ) {
            return this.from.afterSemicolon();
        }

        @Override
        public FormattingStyle.Alignment alignPrefixes(
        ) {
            return this.from.alignPrefixes();
        }

        @Override
        public FormattingStyle.GapStyle beforeClosingParenthesis(
        ) {
            return this.from.beforeClosingParenthesis();
        }

        @Override
        public FormattingStyle.GapStyle beforeClosingSquareBracket(
        ) {
            return this.from.beforeClosingSquareBracket();
        }

        @Override
        public FormattingStyle.GapStyle beforeComma(
        ) {
            return this.from.beforeComma();
        }

        @Override
        public FormattingStyle.GapStyle beforeDot(
        ) {
            return this.from.beforeDot();
        }

        @Override
        public FormattingStyle.GapStyle beforeOpeningParenthesis(
        ) {
            return this.from.beforeOpeningParenthesis();
        }

        @Override
        public FormattingStyle.GapStyle beforeOpeningSquareBracket(
        ) {
            return this.from.beforeOpeningSquareBracket();
        }

        @Override
        public FormattingStyle.GapStyle beforeSemicolon(
        ) {
            return this.from.beforeSemicolon();
        }

        @Override
        public FormattingStyle.Charset charset(
        ) {
            return this.from.charset();
        }

        /**
         * The wrapped style's NumberFormat comes back unchanged, so copies made through this view
         * share that instance with the source style.
         */
        @Override
        public NumberFormat doubleFormat(
        ) {
            return this.from.doubleFormat();
        }

        @Override
        public boolean enableDoubleFormatting(
        ) {
            return this.from.enableDoubleFormatting();
        }

        @Override
        public FormattingStyle.EndOfLineStyle endOfLine(
        ) {
            return this.from.endOfLine();
        }

        @Override
        public FormattingStyle.IndentStyle indentStyle(
        ) {
            return this.from.indentStyle();
        }

        @Override
        public FormattingStyle.QuoteStyle quoteStyle(
        ) {
            return this.from.quoteStyle();
        }

        @Override
        public FormattingStyle.WrappingStyle wrapListItems(
        ) {
            return this.from.wrapListItems();
        }

        @Override
        public boolean firstPredicateInNewLine(
        ) {
            return this.from.firstPredicateInNewLine();
        }

        @Override
        public boolean useAForRdfType(
        ) {
            return this.from.useAForRdfType();
        }

        @Override
        public boolean useCommaByDefault(
        ) {
            return this.from.useCommaByDefault();
        }

        @Override
        public Set<Property> commaForPredicate(
        ) {
            return this.from.commaForPredicate();
        }

        @Override
        public Set<Property> noCommaForPredicate(
        ) {
            return this.from.noCommaForPredicate();
        }

        @Override
        public boolean useShortLiterals(
        ) {
            return this.from.useShortLiterals();
        }

        @Override
        public boolean alignBaseIRI(
        ) {
            return this.from.alignBaseIRI();
        }

        @Override
        public boolean alignObjects(
        ) {
            return this.from.alignObjects();
        }

        @Override
        public boolean alignPredicates(
        ) {
            return this.from.alignPredicates();
        }

        /**
         * The int accessors return primitives straight from the style, so no boxing happens here,
         * unlike in stream().
         */
        @Override
        public int continuationIndentSize(
        ) {
            return this.from.continuationIndentSize();
        }

        @Override
        public boolean indentPredicates(
        ) {
            return this.from.indentPredicates();
        }

        @Override
        public boolean insertFinalNewline(
        ) {
            return this.from.insertFinalNewline();
        }

        @Override
        public int indentSize(
        ) {
            return this.from.indentSize();
        }

        @Override
        public int maxLineLength(
        ) {
            return this.from.maxLineLength();
        }

        @Override
        public boolean trimTrailingWhitespace(
        ) {
            return this.from.trimTrailingWhitespace();
        }

        @Override
        public boolean keepUnusedPrefixes(
        ) {
            return this.from.keepUnusedPrefixes();
        }

        @Override
        public boolean preserveBlankNodeLabelsAndOrdering(
        ) {
            return this.from.preserveBlankNodeLabelsAndOrdering();
        }

        @Override
        public List<String> prefixOrder(
        ) {
            return this.from.prefixOrder();
        }

        @Override
        public List<Resource> subjectOrder(
        ) {
            return this.from.subjectOrder();
        }

        @Override
        public List<Property> predicateOrder(
        ) {
            return this.from.predicateOrder();
        }

        @Override
        public List<RDFNode> objectOrder(
        ) {
            return this.from.objectOrder();
        }

        /**
         * Last delegating accessor. A new setting needs an override here as well as an abstract
         * With accessor and a slot in every argument list.
         */
        @Override
        public BiFunction<Resource, Integer, String> anonymousNodeIdGenerator(
        ) {
            // Returns the style's generator object itself, so a builder from with() holds that
            // same function and equals finds it equal by reference.
            return this.from.anonymousNodeIdGenerator();
        }
    }
}
