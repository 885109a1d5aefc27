/*
 * Checks the layout options of the style on one fixed model: indentation, where predicates and
 * objects start, the gap around each punctuation mark, line endings and trailing white space. Most
 * tests compare full text from format; head keeps only the prefix lines and the first lines of the
 * first block. One test finds every builder method taking a GapStyle by reflection and tries each
 * value.
 */
package cool.rdf.formatter;

import static cool.rdf.formatter.TurtleFormatterTest.format;
import static cool.rdf.formatter.TurtleFormatterTest.parse;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;

import org.apache.jena.rdf.model.Model;
import org.junit.jupiter.api.Test;

class LayoutTest {
  /**
   * "one\\ntwo" gives the model a literal with a newline, so each style also shows how a
   * triple-quoted literal meets indentation and line endings.
   */
  static final Model MODEL = parse("""
    @prefix ex: <http://example.com/> .
    @prefix rdfs: <http://www.w3.org/2000/01/rdf-schema#> .
    ex:a a ex:Agent, ex:Thing ; rdfs:label "A" ; ex:part [ ex:x 1 ] ; ex:items ( 1 2 ) .
    ex:b ex:note "one\\ntwo" .
    """);
  /**
   * The output puts rdfs before ex, although MODEL declares them the other way round.
   */
  static final String PREFIXES = """
    @prefix rdfs: <http://www.w3.org/2000/01/rdf-schema#> .
    @prefix ex: <http://example.com/> .

    """;

  @Test
  void indentsWithSpacesOrTabs() {
    // The continuation line of the triple-quoted literal starts at column 0 because it is part of
    // the literal and cannot be indented.
    assertEquals(PREFIXES + """
      ex:a a ex:Agent, ex:Thing ;
          rdfs:label "A" ;
          ex:items ( 1 2 ) ;
          ex:part [
              ex:x 1 ;
          ] .

      ex:b ex:note \"""one
      two\""" .
      """, format(FormattingStyleBuilder.builder().indentSize(4), MODEL));
    assertEquals(PREFIXES + """
      ex:a a ex:Agent, ex:Thing ;
      \trdfs:label "A" ;
      \tex:items ( 1 2 ) ;
      \tex:part [
      \t\tex:x 1 ;
      \t] .

      ex:b ex:note \"""one
      two\""" .
      """, format(FormattingStyleBuilder.builder().indentStyle(FormattingStyle.IndentStyle.TAB), MODEL));
  }

  @Test
  void placesAndAlignsPredicatesAndObjects() {
    // With firstPredicateInNewLine the subject stands alone on its line and every predicate, the
    // first included, is indented.
    assertEquals(PREFIXES + """
      ex:a
        a ex:Agent, ex:Thing ;
        rdfs:label "A" ;
      """, head(FormattingStyleBuilder.builder().firstPredicateInNewLine(true), 3));
    assertEquals(PREFIXES + """
      ex:a a ex:Agent, ex:Thing ;
      rdfs:label "A" ;
      """, head(FormattingStyleBuilder.builder().indentPredicates(false), 2));
    // Predicates line up under the first one, at column 5, the length of "ex:a "; the nested
    // block's content is indented from there, at 7.
    assertEquals(PREFIXES + """
      ex:a a ex:Agent, ex:Thing ;
           rdfs:label "A" ;
           ex:items ( 1 2 ) ;
           ex:part [
             ex:x 1 ;
           ] .
      """, head(FormattingStyleBuilder.builder().alignPredicates(true), 6));
    // Objects start one column after the longest predicate, rdfs:label, so "a" is padded to its
    // ten characters.
    assertEquals(PREFIXES + """
      ex:a a       ex:Agent, ex:Thing ;
        rdfs:label "A" ;
        ex:items   ( 1 2 ) ;
      """, head(FormattingStyleBuilder.builder().alignObjects(true), 3));
    assertEquals(PREFIXES + """
      ex:a a          ex:Agent, ex:Thing ;
           rdfs:label "A" ;
           ex:items   ( 1 2 ) ;
      """, head(FormattingStyleBuilder.builder().alignPredicates(true).alignObjects(true), 3));
  }

  @Test
  void writesTheGapsOfEachStyleWithoutDoublingWhiteSpace() throws Exception {
    // afterSemicolon SPACE puts the whole ex:a block on one line, NEWLINE before the bracket
    // breaks only there, and beforeDot NOSPACE joins the dot to the closing quotes.
    assertEquals(PREFIXES + """
      ex:a a ex:Agent , ex:Thing ; rdfs:label "A" ; ex:items (1 2) ; ex:part
        [ex:x 1 ; ] .

      ex:b ex:note \"""one
      two\""".
      """, format(FormattingStyleBuilder.builder()
      .beforeComma(FormattingStyle.GapStyle.SPACE)
      .afterSemicolon(FormattingStyle.GapStyle.SPACE)
      .afterOpeningParenthesis(FormattingStyle.GapStyle.NOSPACE)
      .beforeClosingParenthesis(FormattingStyle.GapStyle.NOSPACE)
      .beforeOpeningSquareBracket(FormattingStyle.GapStyle.NEWLINE)
      .afterOpeningSquareBracket(FormattingStyle.GapStyle.NOSPACE)
      .beforeClosingSquareBracket(FormattingStyle.GapStyle.SPACE)
      .beforeDot(FormattingStyle.GapStyle.NOSPACE), MODEL));
    // Every builder method with one GapStyle parameter, each with every value, must give text that
    // parses back to MODEL.
    for (Method gap : FormattingStyleBuilder.class.getMethods()) {
      if (gap.getParameterTypes().length == 1 && gap.getParameterTypes()[0] == FormattingStyle.GapStyle.class) {
        for (FormattingStyle.GapStyle value : FormattingStyle.GapStyle.values()) {
          String text = format((FormattingStyleBuilder) gap.invoke(FormattingStyleBuilder.builder(), value), MODEL);
          String name = gap.getName() + " " + value;
          assertTrue(parse(text).isIsomorphicWith(MODEL), name);
          // The DOTALL pattern rejects two spaces after a non-space, an indent of an odd number of
          // spaces, and two blank lines in a row.
          assertFalse(text.matches("(?s).*(\\S {2}|\n( {2})* \\S|\n\n\n).*"), name + ":\n" + text);
        }
      }
    }
  }

  @Test
  void endsLinesAsTheStyleSays() {
    String text = format(FormattingStyleBuilder.builder().endOfLine(FormattingStyle.EndOfLineStyle.CRLF), MODEL);
    // Every line end becomes CRLF except the newline inside the literal, which is part of its
    // value and stays a plain "\n".
    assertEquals(format(FormattingStyleBuilder.builder(), MODEL).replace("\n", "\r\n").replace("one\r\ntwo", "one\ntwo"),
      text);
    assertEquals(format(FormattingStyleBuilder.builder(), MODEL).replace("\n", "\r").replace("one\rtwo", "one\ntwo"),
      format(FormattingStyleBuilder.builder().endOfLine(FormattingStyle.EndOfLineStyle.CR), MODEL));
    // Without a final newline the text ends right at the closing " ." of the last block.
    assertTrue(format(FormattingStyleBuilder.builder().insertFinalNewline(false), MODEL).endsWith("two\"\"\" ."));

    // The literal holds two spaces before its newline, so trimming cannot remove them without
    // changing the value.
    Model model = parse("@prefix ex: <http://example.com/> . ex:a ex:p ex:b, [ ex:q \"x  \\ny\" ] .");
    FormattingStyleBuilder style = FormattingStyleBuilder.builder()
      .useCommaByDefault(true)
      .beforeOpeningSquareBracket(FormattingStyle.GapStyle.NEWLINE);
    // By default the space after "ex:b," before the bracket moved to a new line is trimmed, but
    // the two spaces inside the literal remain ("x \s").
    assertEquals("""
      @prefix ex: <http://example.com/> .

      ex:a ex:p ex:b,
        [
          ex:q \"""x \s
      y\""" ;
        ] .
      """, format(style, model));
    // With trimming off, the space after the comma stays at the end of its line.
    assertEquals("""
      @prefix ex: <http://example.com/> .

      ex:a ex:p ex:b,\s
        [
          ex:q \"""x \s
      y\""" ;
        ] .
      """, format(style.trimTrailingWhitespace(false), model));
  }

  /** The prefix lines and the first lines of the first block. */
  static String head(FormattingStyleBuilder style, int lines) {
    // The 3 skips the two prefix lines and the blank line after them.
    return format(style, MODEL).lines().limit(3 + lines).map(line -> line + "\n").reduce("", String::concat);
  }
}
