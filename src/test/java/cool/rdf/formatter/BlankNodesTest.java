/*
 * Exercises how the formatter writes blank nodes: in place as nested brackets, as anonymous blocks
 * after the IRI subjects, as generated labels when shared or cyclic, and as Turtle lists. Each
 * test parses Turtle with the helpers of TurtleFormatterTest, formats it with a style built fresh
 * per call and compares the exact text. formatAndParseBack also parses the output back and
 * requires a model isomorphic to the input. The last test formats the same text many times, since
 * each parse gives new blank nodes, and the output must not depend on them.
 */
package cool.rdf.formatter;

import static cool.rdf.formatter.TurtleFormatterTest.format;
import static cool.rdf.formatter.TurtleFormatterTest.parse;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.jena.rdf.model.Model;
import org.junit.jupiter.api.Test;

class BlankNodesTest {
  static final String PREFIX = "@prefix ex: <http://example.com/> .\n";

  /**
   * Compares by isomorphism rather than equality because a reparse creates new blank nodes; the
   * formatted text is the failure message so a bad layout shows at once.
   */
  static String formatAndParseBack(FormattingStyleBuilder style, String turtle) {
    Model model = parse(turtle);
    String text = format(style, model);
    assertTrue(parse(text).isIsomorphicWith(model), text);
    return text;
  }

  @Test
  void writesABlankNodeUsedOnceInPlace() {
    // The expected text shows predicates sorted (ex:empty before ex:p, ex:nested before ex:v)
    // whatever the input order; each blank node that is the object of exactly one triple is
    // written inline, the empty one as [].
    assertEquals(PREFIX + """

      ex:s ex:empty [] ;
        ex:p [
          ex:nested [
            ex:q 2 ;
          ] ;
          ex:v 1 ;
        ] .
      """, formatAndParseBack(FormattingStyleBuilder.builder(),
      PREFIX + "ex:s ex:p [ ex:v 1 ; ex:nested [ ex:q 2 ] ] ; ex:empty [] ."));
  }

  @Test
  void givesABlankNodeThatIsNoObjectABlockAfterTheIris() {
    // The blank node subject is named first in the input but has no incoming triple, so it comes
    // after the IRI subject's block, as a bracket block closed by " .".
    assertEquals(PREFIX + """

      ex:s ex:p 1 .

      [
        ex:p 2 ;
        ex:q [
          ex:r 3 ;
        ] ;
      ] .
      """, formatAndParseBack(FormattingStyleBuilder.builder(), PREFIX + "[ ex:p 2 ; ex:q [ ex:r 3 ] ] . ex:s ex:p 1 ."));
  }

  @Test
  void labelsSharedAndCyclicBlankNodesInOrderOfFirstUse() {
    // _:shared is the object of two triples, _:x and _:y form a cycle and _:self points to itself,
    // so none of them can be written inline and each needs a label.
    String turtle = PREFIX + """
      ex:s ex:p _:shared, _:x . ex:t ex:p _:shared .
      _:shared ex:v 1 .
      _:x ex:next _:y . _:y ex:next _:x .
      _:self ex:next _:self .
      """;
    // Generated labels are numbered from 0 in the order they first appear in the output: gen0 and
    // gen1 in the ex:s block, gen2 first inside the gen0 block, gen3 in the last block.
    assertEquals(PREFIX + """

      ex:s ex:p _:gen0 ;
        ex:p _:gen1 .

      ex:t ex:p _:gen1 .

      _:gen0 ex:next _:gen2 .

      _:gen1 ex:v 1 .

      _:gen2 ex:next _:gen0 .

      _:gen3 ex:next _:gen3 .
      """, formatAndParseBack(FormattingStyleBuilder.builder(), turtle));
    // The generator gets each node with its index and returns the label text, so "n" + index
    // replaces the gen prefix: n0, n1.
    assertEquals(PREFIX + """

      _:n0 ex:next _:n1 .

      _:n1 ex:next _:n0 .
      """, formatAndParseBack(FormattingStyleBuilder.builder().anonymousNodeIdGenerator((node, index) -> "n" + index),
      PREFIX + "_:x ex:next _:y . _:y ex:next _:x ."));
  }

  @Test
  void writesWellFormedListsAndWrapsThemByTheStyle() {
    // _:e carries ex:v besides rdf:first and rdf:rest, so it is no well-formed list; _:t is
    // referenced twice, so it must get a label, while its rdf:rest ( 2 ) is still a list.
    String turtle = PREFIX + """
      @prefix rdf: <http://www.w3.org/1999/02/22-rdf-syntax-ns#> .
      ex:s ex:list ( 1 "two" ex:three ( ex:four ) ) ; ex:item ( [ ex:v 1 ] ) .
      ex:s ex:extra _:e . _:e rdf:first 1 ; rdf:rest () ; ex:v 2 .
      ex:s ex:twice _:t . ex:t ex:twice _:t . _:t rdf:first 1 ; rdf:rest ( 2 ) .
      """;
    // %s stands for the ex:item and ex:list lines, the only part that changes with the wrapping
    // options; the rest, including _:e as a bracket block, stays the same.
    String blankNodes = """
      @prefix rdf: <http://www.w3.org/1999/02/22-rdf-syntax-ns#> .
      @prefix ex: <http://example.com/> .

      ex:s ex:extra [
          ex:v 2 ;
          rdf:first 1 ;
          rdf:rest () ;
        ] ;
      %s  ex:twice _:gen0 .

      ex:t ex:twice _:gen0 .

      _:gen0 rdf:first 1 ;
        rdf:rest ( 2 ) .
      """;
    // By default the list holding a blank node is broken over lines, while the list of plain
    // items, nested list included, stays on one line.
    assertEquals(blankNodes.formatted("""
        ex:item (
            [
              ex:v 1 ;
            ]
        ) ;
        ex:list ( 1 "two" ex:three ( ex:four ) ) ;
      """), formatAndParseBack(FormattingStyleBuilder.builder(), turtle));
    // NEVER keeps the brackets of the list on the same line as its parentheses, so only the blank
    // node's own block spans lines.
    assertEquals(blankNodes.formatted("""
        ex:item ( [
          ex:v 1 ;
        ] ) ;
        ex:list ( 1 "two" ex:three ( ex:four ) ) ;
      """), formatAndParseBack(FormattingStyleBuilder.builder()
      .wrapListItems(FormattingStyle.WrappingStyle.NEVER), turtle));
    // With a 30-character limit the ex:list line is too long, so every item, the nested list too,
    // goes on its own line two deeper than the predicate.
    assertEquals(blankNodes.formatted("""
        ex:item (
          [
            ex:v 1 ;
          ]
        ) ;
        ex:list (
          1
          "two"
          ex:three
          ( ex:four )
        ) ;
      """), formatAndParseBack(FormattingStyleBuilder.builder().maxLineLength(30).continuationIndentSize(2), turtle));
    // ALWAYS breaks even the short nested list; items sit 6 deeper than their closing parenthesis:
    // outer close at 8 spaces, items at 14, the nested item at 20.
    assertEquals(PREFIX + """

      ex:s ex:list (
              1
              (
                    ex:four
              )
              [
                ex:v 1 ;
              ]
        ) .
      """, formatAndParseBack(FormattingStyleBuilder.builder()
      .wrapListItems(FormattingStyle.WrappingStyle.ALWAYS).continuationIndentSize(6),
      PREFIX + "ex:s ex:list ( 1 ( ex:four ) [ ex:v 1 ] ) ."));
  }

  @Test
  void writesTheSameModelToTheSameTextWhateverItsBlankNodeIds() {
    // Mixes inline, anonymous, shared and cyclic blank nodes, so every placement rule depends on
    // ordering blank nodes without using their parse-time ids.
    String turtle = PREFIX + """
      ex:s ex:p [ ex:v 2 ], [ ex:v 1 ], _:shared, _:other . ex:t ex:p _:shared, _:other .
      _:shared ex:v 3 . _:other ex:v 4 .
      [ ex:w 1 ] . [ ex:w 2 ] .
      ex:s ex:cycle _:x . _:x ex:next _:y . _:y ex:next _:x .
      """;
    String first = format(FormattingStyleBuilder.builder(), parse(turtle));
    // Expected body for two models whose two blank nodes have the same shape, whichever order ex:b
    // names them in.
    String two = """

      ex:a ex:p _:gen0 ;
        ex:p _:gen1 .

      ex:b ex:p _:gen0 ;
        ex:p _:gen1 .

      _:gen0 ex:v 1 .

      _:gen1 ex:v 1 .
      """;
    // "_:n0, _:n1, … _:n19", used as an object list; replacing each comma with " ex:v 1 ." and
    // appending one more gives every node the triple ex:v 1.
    String twenty = IntStream.range(0, 20).mapToObj(k -> "_:n" + k).collect(Collectors.joining(", "));
    // Builds the expected predicate list "_:gen0 ;\n  ex:p _:gen1 …" for twenty labels numbered in
    // output order.
    String labels = IntStream.range(0, 20).mapToObj(k -> "_:gen" + k).collect(Collectors.joining(" ;\n  ex:p "));
    // Maps each input (without PREFIX) to its expected body; the last two cover a labelled node
    // used from an anonymous subject and a cycle entered from an IRI, whose labels start at the
    // entry point.
    Map<String, String> alike = Map.of(
      "ex:a ex:p _:x, _:y . ex:b ex:p _:x, _:y . _:x ex:v 1 . _:y ex:v 1 .", two,
      "ex:a ex:p _:x, _:y . ex:b ex:p _:y, _:x . _:x ex:v 1 . _:y ex:v 1 .", two,
      "ex:a ex:p " + twenty + " . ex:b ex:p " + twenty + " . " + twenty.replace(",", " ex:v 1 .") + " ex:v 1 .",
      "\nex:a ex:p " + labels + " .\n\nex:b ex:p " + labels + " .\n"
        + IntStream.range(0, 20).mapToObj(k -> "\n_:gen" + k + " ex:v 1 .\n").collect(Collectors.joining()),
      "ex:a ex:q [ ex:p _:x ] . ex:b ex:q [ ex:p _:x ] . ex:c ex:q [ ex:p _:y ] . ex:d ex:q [ ex:p _:y ] ."
        + " _:x ex:v 1 . _:y ex:v 1 .", """

        ex:a ex:q [
            ex:p _:gen0 ;
          ] .

        ex:b ex:q [
            ex:p _:gen0 ;
          ] .

        ex:c ex:q [
            ex:p _:gen1 ;
          ] .

        ex:d ex:q [
            ex:p _:gen1 ;
          ] .

        _:gen0 ex:v 1 .

        _:gen1 ex:v 1 .
        """,
      "[ ex:p [] ] . [ ex:p _:s ] . ex:a ex:q _:s .", """

        ex:a ex:q _:gen0 .

        [
          ex:p _:gen0 ;
        ] .

        [
          ex:p [] ;
        ] .
        """,
      "_:a ex:n _:b . _:b ex:n _:c . _:c ex:n _:a . ex:entry ex:n _:a .", """

        ex:entry ex:n _:gen0 .

        _:gen0 ex:n _:gen1 .

        _:gen1 ex:n _:gen2 .

        _:gen2 ex:n _:gen0 .
        """);
    // Repeats the parse eight times, each giving fresh blank nodes, so output that hung on their
    // ids or on hash order would differ between runs.
    for (int run = 0; run < 8; run++) {
      assertEquals(first, format(FormattingStyleBuilder.builder(), parse(turtle)));
      alike.forEach((model, text) ->
        assertEquals(PREFIX + text, format(FormattingStyleBuilder.builder(), parse(PREFIX + model))));
    }
  }
}
