package cool.rdf.formatter;

import static cool.rdf.formatter.TurtleFormatterTest.format;
import static cool.rdf.formatter.TurtleFormatterTest.parse;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.jena.rdf.model.Model;
import org.junit.jupiter.api.Test;

class TermsTest {
  static final String PREFIXES = """
    @prefix ex: <http://example.com/> .
    @prefix xsd: <http://www.w3.org/2001/XMLSchema#> .
    """;

  @Test
  void writesRdfTypeAsAOrWithTheKnownRdfPrefix() {
    Model model = parse(PREFIXES + "ex:s a ex:Thing .");
    assertEquals("""
      @prefix ex: <http://example.com/> .

      ex:s a ex:Thing .
      """, format(FormattingStyleBuilder.builder(), model));
    assertEquals("""
      @prefix rdf: <http://www.w3.org/1999/02/22-rdf-syntax-ns#> .
      @prefix ex: <http://example.com/> .

      ex:s rdf:type ex:Thing .
      """, format(FormattingStyleBuilder.builder().useAForRdfType(false), model));
  }

  @Test
  void writesNumbersAndBooleansBareOnlyWhenTheirLexicalFormIsValidTurtle() {
    Model model = parse(PREFIXES + """
      ex:s ex:a 42, -.5, 1.5e0, false, "abc"^^xsd:integer, "4.2"^^xsd:double, "1.0"^^xsd:integer, "yes"^^xsd:boolean,
        "plain", "12"^^xsd:string .
      """);
    assertEquals("""
      @prefix xsd: <http://www.w3.org/2001/XMLSchema#> .
      @prefix ex: <http://example.com/> .

      ex:s ex:a "1.0"^^xsd:integer ;
        ex:a "12" ;
        ex:a "4.2"^^xsd:double ;
        ex:a "abc"^^xsd:integer ;
        ex:a "plain" ;
        ex:a "yes"^^xsd:boolean ;
        ex:a -.5 ;
        ex:a 1.5e0 ;
        ex:a 42 ;
        ex:a false .
      """, format(FormattingStyleBuilder.builder(), model));
    assertEquals("""
      @prefix xsd: <http://www.w3.org/2001/XMLSchema#> .
      @prefix ex: <http://example.com/> .

      ex:s ex:a "-.5"^^xsd:decimal ;
        ex:a "1.0"^^xsd:integer ;
        ex:a "1.5e0"^^xsd:double ;
        ex:a "12" ;
        ex:a "4.2"^^xsd:double ;
        ex:a "42"^^xsd:integer ;
        ex:a "abc"^^xsd:integer ;
        ex:a "false"^^xsd:boolean ;
        ex:a "plain" ;
        ex:a "yes"^^xsd:boolean .
      """, format(FormattingStyleBuilder.builder().useShortLiterals(false), model));
  }

  @Test
  void formatsDoublesWithTheStyleNumberFormat() {
    Model model = parse(PREFIXES + "ex:s ex:a 12345.6e0, 1.5e0, \"NaN\"^^xsd:double, \"abc\"^^xsd:double .");
    String expected = """
      @prefix xsd: <http://www.w3.org/2001/XMLSchema#> .
      @prefix ex: <http://example.com/> .

      ex:s ex:a %s ;
        ex:a %s ;
        ex:a %s ;
        ex:a %s .
      """;
    assertEquals(expected.formatted("\"NaN\"^^xsd:double", "\"abc\"^^xsd:double", "1.2346E4", "1.5E0"),
      format(FormattingStyleBuilder.builder().enableDoubleFormatting(true), model));
    assertEquals(expected.formatted("\"1.50\"^^xsd:double", "\"12345.60\"^^xsd:double", "\"NaN\"^^xsd:double",
      "\"abc\"^^xsd:double"), format(FormattingStyleBuilder.builder().enableDoubleFormatting(true)
        .doubleFormat(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US))), model));
    assertEquals(expected.formatted("\"NaN\"^^xsd:double", "\"abc\"^^xsd:double", "1.5e0", "12345.6e0"),
      format(FormattingStyleBuilder.builder(), model));
  }

  @Test
  void quotesLiteralsInEachQuoteStyleSoThatTheyParseBack() {
    Model model = parse(PREFIXES + """
      ex:s ex:a "two\\nlines", "say \\"hi\\"", "back\\\\slash", "ends in \\"", "\\"\\"\\" three" .
      """);
    Map<FormattingStyle.QuoteStyle, String> expected = Map.of(
      FormattingStyle.QuoteStyle.ALWAYS_SINGLE_QUOTES, """
        ex:s ex:a "\\"\\"\\" three" ;
          ex:a "back\\\\slash" ;
          ex:a "ends in \\"" ;
          ex:a "say \\"hi\\"" ;
          ex:a "two\\nlines" .
        """,
      FormattingStyle.QuoteStyle.TRIPLE_QUOTES_FOR_MULTILINE, """
        ex:s ex:a \"""two
        lines\""" ;
          ex:a "\\"\\"\\" three" ;
          ex:a "back\\\\slash" ;
          ex:a "ends in \\"" ;
          ex:a "say \\"hi\\"" .
        """,
      FormattingStyle.QuoteStyle.ALWAYS_TRIPLE_QUOTES, """
        ex:s ex:a \"""\\"\\"" three\""" ;
          ex:a \"""back\\\\slash\""" ;
          ex:a \"""ends in \\"\""" ;
          ex:a \"""say "hi\\"\""" ;
          ex:a \"""two
        lines\""" .
        """);
    expected.forEach((quoteStyle, body) -> {
      String text = format(FormattingStyleBuilder.builder().quoteStyle(quoteStyle), model);
      assertEquals("@prefix ex: <http://example.com/> .\n\n" + body, text);
      assertTrue(parse(text).isIsomorphicWith(model), quoteStyle::name);
    });
  }

  @Test
  void joinsObjectsWithCommasForTheChosenPredicates() {
    Model model = parse(PREFIXES + "ex:s a ex:A, ex:B ; ex:p ex:c, ex:d ; ex:q ex:e, ex:f .");
    assertEquals("""
      @prefix ex: <http://example.com/> .

      ex:s a ex:A, ex:B ;
        ex:p ex:c ;
        ex:p ex:d ;
        ex:q ex:e, ex:f .
      """, format(FormattingStyleBuilder.builder()
      .commaForPredicate(Set.of(model.createProperty("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"),
        model.createProperty("http://example.com/q"))), model));
    assertEquals("""
      @prefix ex: <http://example.com/> .

      ex:s a ex:A ;
        a ex:B ;
        ex:p ex:c ;
        ex:p ex:d ;
        ex:q ex:e, ex:f .
      """, format(FormattingStyleBuilder.builder()
      .useCommaByDefault(true)
      .commaForPredicate(Set.of())
      .noCommaForPredicate(Set.of(model.createProperty("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"),
        model.createProperty("http://example.com/p"))), model));
  }

  @Test
  void writesEachCharsetAndEscapesWhatItCannotHold() {
    Model model = parse(PREFIXES + """
      ex:s ex:name "café €5 漢 😀" ; <http://example.com/é€/x> ex:é .
      """);
    Map<FormattingStyle.Charset, Charset> charsets = Map.of(
      FormattingStyle.Charset.UTF_8, StandardCharsets.UTF_8,
      FormattingStyle.Charset.LATIN1, StandardCharsets.ISO_8859_1,
      FormattingStyle.Charset.UTF_16_BE, StandardCharsets.UTF_16BE,
      FormattingStyle.Charset.UTF_16_LE, StandardCharsets.UTF_16LE);
    charsets.forEach((charset, encoding) -> {
      TurtleFormatter formatter = new TurtleFormatter(FormattingStyleBuilder.builder().charset(charset).build());
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      formatter.accept(model, out);
      String text = formatter.apply(model);
      assertArrayEquals(text.getBytes(encoding), out.toByteArray(), charset::name);
      assertTrue(parse(new String(out.toByteArray(), encoding)).isIsomorphicWith(model), charset::name);
    });
    assertEquals("""
      @prefix ex: <http://example.com/> .

      ex:s <http://example.com/é\\u20AC/x> ex:é ;
        ex:name "café \\u20AC5 \\u6F22 \\U0001F600" .
      """, new TurtleFormatter(FormattingStyleBuilder.builder().charset(FormattingStyle.Charset.LATIN1).build())
      .apply(model));
  }
}
