/*
 * Formats Turtle text directly through applyToContent, which can keep what a parsed Model cannot
 * show: relative IRIs, the base declaration and blank node labels with their order. The local
 * format helper shadows TurtleFormatterTest's, taking text rather than a model. Tests cover
 * relative IRIs, base alignment, label preservation and the parse error for text that is no
 * Turtle.
 */
package cool.rdf.formatter;

import static cool.rdf.formatter.TurtleFormatterTest.parse;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.apache.jena.riot.RiotException;
import org.junit.jupiter.api.Test;

class TurtleTextTest {
  static String format(FormattingStyleBuilder style, String turtle) {
    return new TurtleFormatter(style.build()).applyToContent(turtle);
  }

  @Test
  void writesIrisOfTheEmptyBaseRelative() {
    assertEquals("""
      @prefix ex: <http://example.com/> .

      <> ex:part <#part> .
      """, format(FormattingStyleBuilder.builder(), """
      @prefix ex: <http://example.com/> .
      <> ex:part <#part> .
      """));
  }

  @Test
  void keepsTheBaseAndAlignsIt() {
    String turtle = """
      @base <http://example.com/dir/> .
      @prefix ex: <http://example.com/> .
      @prefix rdfs: <http://www.w3.org/2000/01/rdf-schema#> .
      <thing> rdfs:seeAlso <#frag>, <http://elsewhere.example/x>, ex:y .
      """;
    String body = """

      <thing> rdfs:seeAlso <#frag> ;
        rdfs:seeAlso <http://elsewhere.example/x> ;
        rdfs:seeAlso ex:y .
      """;
    // The base line comes before all prefix lines, and by default no line is padded.
    assertEquals("""
      @base <http://example.com/dir/> .
      @prefix rdfs: <http://www.w3.org/2000/01/rdf-schema#> .
      @prefix ex: <http://example.com/> .
      """ + body, format(FormattingStyleBuilder.builder(), turtle));
    // alignBaseIRI pads "@base" so its IRI starts in the same column as the IRI of "@prefix
    // rdfs:"; the other prefix stays unpadded.
    assertEquals("""
      @base         <http://example.com/dir/> .
      @prefix rdfs: <http://www.w3.org/2000/01/rdf-schema#> .
      @prefix ex: <http://example.com/> .
      """ + body, format(FormattingStyleBuilder.builder().alignBaseIRI(true), turtle));
    assertEquals("""
      @base         <http://example.com/dir/> .
      @prefix rdfs: <http://www.w3.org/2000/01/rdf-schema#> .
      @prefix ex:   <http://example.com/> .
      """ + body, format(FormattingStyleBuilder.builder().alignBaseIRI(true)
      .alignPrefixes(FormattingStyle.Alignment.LEFT), turtle));
    // With RIGHT, ex is padded before its name so its IRI also starts in that column.
    assertEquals("""
      @base         <http://example.com/dir/> .
      @prefix rdfs: <http://www.w3.org/2000/01/rdf-schema#> .
      @prefix   ex: <http://example.com/> .
      """ + body, format(FormattingStyleBuilder.builder().alignBaseIRI(true)
      .alignPrefixes(FormattingStyle.Alignment.RIGHT), turtle));
    // <> and :o come before @base in the input, and the output shows them under
    // urn:cool-rdf:empty; the IRI ending in "100%" stays absolute.
    assertEquals("""
      @base <http://example.com/dir/> .
      @prefix : <urn:cool-rdf:empty#> .

      <thing> :p <#frag> ;
        :p <http://example.com/dir/100%> .

      <urn:cool-rdf:empty> :p :o .
      """, format(FormattingStyleBuilder.builder(), """
      @prefix : <#> .
      <> :p :o .
      @base <http://example.com/dir/> .
      <thing> :p <#frag>, <http://example.com/dir/100%> .
      """));
  }

  /**
   * _:b2 is named before _:b1, and _:b1 is the object of one triple, which a Model alone would
   * inline.
   */
  static final String LABELLED = """
    @prefix ex: <http://example.com/> .
    _:b2 ex:p 2 . _:b1 ex:p 1 . ex:s ex:q _:b1 ; ex:r [ ex:v 3 ] .
    """;

  @Test
  void keepsBlankNodeLabelsAndTheirOrder() {
    // Labels are kept even for _:b1, used once, and the labelled blocks follow the IRI block in
    // their text order, _:b2 before _:b1.
    assertEquals("""
      @prefix ex: <http://example.com/> .

      ex:s ex:q _:b1 ;
        ex:r [
          ex:v 3 ;
        ] .

      _:b2 ex:p 2 .

      _:b1 ex:p 1 .
      """, format(FormattingStyleBuilder.builder(), LABELLED));
  }

  @Test
  void dropsBlankNodeLabelsWhenTheStyleDoesNotPreserveThem() {
    // Without preservation _:b1 is used once and is written inline, and _:b2, with no incoming
    // triple, becomes an anonymous block.
    FormattingStyleBuilder style = FormattingStyleBuilder.builder().preserveBlankNodeLabelsAndOrdering(false);
    String text = format(style, LABELLED);
    assertEquals("""
      @prefix ex: <http://example.com/> .

      ex:s ex:q [
          ex:p 1 ;
        ] ;
        ex:r [
          ex:v 3 ;
        ] .

      [
        ex:p 2 ;
      ] .
      """, text);
    // The result must equal formatting the parsed Model, so nothing from the text's labels or
    // order is used.
    assertEquals(TurtleFormatterTest.format(style, parse(LABELLED)), text);
  }

  @Test
  void endsInJenasParseExceptionForTextThatIsNoTurtle() {
    // "ex:a ex:b" has no prefix declaration and no object; Jena's RiotException reaches the
    // caller.
    assertThrows(RiotException.class, () -> format(FormattingStyleBuilder.builder(), "ex:a ex:b"));
  }
}
