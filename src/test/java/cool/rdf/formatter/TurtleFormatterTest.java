/*
 * Holds the parse and format helpers the other test classes import, plus tests of the default
 * style, prefix handling and ordering. parse reads Turtle with Jena's RDFParser into a new default
 * model; format builds a style and applies a new TurtleFormatter to the model. Tests compare exact
 * text, and one also compares the bytes written to a stream.
 */
package cool.rdf.formatter;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import cool.rdf.core.model.RdfPrefix;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

import org.apache.jena.rdf.model.Model;
import org.apache.jena.rdf.model.ModelFactory;
import org.apache.jena.riot.Lang;
import org.apache.jena.riot.RDFParser;
import org.junit.jupiter.api.Test;

class TurtleFormatterTest {
  static final String EX = "http://example.com/";

  static Model parse(String turtle) {
    Model model = ModelFactory.createDefaultModel();
    RDFParser.fromString(turtle, Lang.TURTLE).parse(model);
    return model;
  }

  static String format(FormattingStyleBuilder style, Model model) {
    return new TurtleFormatter(style.build()).apply(model);
  }

  @Test
  void writesTheReferenceModelInTheDefaultStyle() {
    // The reference model declares an unused prefix and lists subjects, predicates and objects out
    // of order, so the expected text shows the default sorting, comma use and literal forms.
    Model model = parse("""
      @prefix ex: <http://example.com/> .
      @prefix rdfs: <http://www.w3.org/2000/01/rdf-schema#> .
      @prefix xsd: <http://www.w3.org/2001/XMLSchema#> .
      @prefix unused: <http://unused.example/> .
      ex:b rdfs:label "B" .
      ex:a ex:knows ex:c, ex:b ; rdfs:label "A"@en ; a ex:Thing, ex:Agent ;
        ex:size 42 ; ex:ratio 0.5 ; ex:weight 1.5e0 ; ex:ok true ;
        ex:note "line one\\nline two" ; ex:date "2020-01-01"^^xsd:date ;
        ex:part [ ex:y "two" ; ex:x 1 ] ; ex:items ( ex:i1 ex:i2 ) ; ex:none () .
      """);
    // Unused is dropped, "a" comes first and joins its objects with a comma while ex:knows repeats
    // the predicate, and the literal with a newline is triple-quoted.
    String expected = """
      @prefix rdfs: <http://www.w3.org/2000/01/rdf-schema#> .
      @prefix xsd: <http://www.w3.org/2001/XMLSchema#> .
      @prefix ex: <http://example.com/> .

      ex:a a ex:Agent, ex:Thing ;
        rdfs:label "A"@en ;
        ex:date "2020-01-01"^^xsd:date ;
        ex:items ( ex:i1 ex:i2 ) ;
        ex:knows ex:b ;
        ex:knows ex:c ;
        ex:none () ;
        ex:note \"""line one
      line two\""" ;
        ex:ok true ;
        ex:part [
          ex:x 1 ;
          ex:y "two" ;
        ] ;
        ex:ratio 0.5 ;
        ex:size 42 ;
        ex:weight 1.5e0 .

      ex:b rdfs:label "B" .
      """;
    TurtleFormatter formatter = new TurtleFormatter(FormattingStyleBuilder.builder().build());
    assertEquals(expected, formatter.apply(model));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // accept writes the same text as bytes, which by default must be exactly the UTF-8 encoding of
    // apply's result.
    formatter.accept(model, out);
    assertArrayEquals(expected.getBytes(StandardCharsets.UTF_8), out.toByteArray());
    // An empty model gives an empty string, with no prefix lines and no final newline.
    assertEquals("", formatter.apply(ModelFactory.createDefaultModel()));
  }

  @Test
  void writesUsedAndKnownPrefixesInTheirOrderAndAlignment() {
    // xsd and owl are never declared, yet the expected text uses them, added as known prefixes for
    // the IRIs they cover; unused is declared but never used.
    Model model = parse("""
      @prefix ex: <http://example.com/> .
      @prefix unused: <http://unused.example/> .
      @prefix zz: <http://zz.example/> .
      ex:a ex:p zz:b ; ex:q "1"^^<http://www.w3.org/2001/XMLSchema#date> ; ex:r <http://www.w3.org/2002/07/owl#Thing> .
      """);
    String body = """

      ex:a ex:p zz:b ;
        ex:q "1"^^xsd:date ;
        ex:r owl:Thing .
      """;
    // By default unused prefixes are dropped, and the order here is xsd, owl, ex, zz.
    assertEquals("""
      @prefix xsd: <http://www.w3.org/2001/XMLSchema#> .
      @prefix owl: <http://www.w3.org/2002/07/owl#> .
      @prefix ex: <http://example.com/> .
      @prefix zz: <http://zz.example/> .
      """ + body, format(FormattingStyleBuilder.builder(), model));
    // prefixOrder puts zz first and the rest follow; LEFT pads after the name so IRIs line up with
    // the longest, "unused:".
    assertEquals("""
      @prefix zz:     <http://zz.example/> .
      @prefix ex:     <http://example.com/> .
      @prefix owl:    <http://www.w3.org/2002/07/owl#> .
      @prefix unused: <http://unused.example/> .
      @prefix xsd:    <http://www.w3.org/2001/XMLSchema#> .
      """ + body, format(FormattingStyleBuilder.builder()
      .keepUnusedPrefixes(true)
      .prefixOrder(List.of("zz"))
      .alignPrefixes(FormattingStyle.Alignment.LEFT), model));
    // RIGHT pads before the name; unused is dropped again, so the widest names, "owl:" and "xsd:",
    // set the column.
    assertEquals("""
      @prefix  zz: <http://zz.example/> .
      @prefix  ex: <http://example.com/> .
      @prefix owl: <http://www.w3.org/2002/07/owl#> .
      @prefix xsd: <http://www.w3.org/2001/XMLSchema#> .
      """ + body, format(FormattingStyleBuilder.builder()
      .prefixOrder(List.of("zz"))
      .alignPrefixes(FormattingStyle.Alignment.RIGHT), model));

    // The model now binds xsd to another namespace; in the expected text xsd:date is written as a
    // full IRI, so the known binding is not applied over it.
    model.setNsPrefix("xsd", "http://other.example/");
    // removeNsPrefix returns the model itself; without zz and with only xsd known, zz:b and
    // owl:Thing are written in full too.
    assertEquals("""
      @prefix ex: <http://example.com/> .

      ex:a ex:p <http://zz.example/b> ;
        ex:q "1"^^<http://www.w3.org/2001/XMLSchema#date> ;
        ex:r <http://www.w3.org/2002/07/owl#Thing> .
      """, format(FormattingStyleBuilder.builder()
      .knownPrefixes(Set.of(new RdfPrefix("xsd", "http://www.w3.org/2001/XMLSchema#"))), model.removeNsPrefix("zz")));
  }

  @Test
  void ordersSubjectsPredicatesAndObjectsByTheStyleLists() {
    // ex:m and ex:z have the types named in the subject order below, ex:a has neither, so the two
    // runs show the default and the chosen order.
    Model model = parse("""
      @prefix ex: <http://example.com/> .
      ex:a ex:p ex:b, ex:c, "lit", [ ex:v 2 ], [ ex:v 1 ] ; ex:q 1 ; ex:r ex:x ; a ex:Plain .
      ex:z a ex:Special .
      ex:m a ex:Other, ex:Special .
      """);
    // By default the literal comes before IRIs and the blank nodes come last, ordered by their
    // content, ex:v 1 before ex:v 2.
    assertEquals("""
      @prefix ex: <http://example.com/> .

      ex:a a ex:Plain ;
        ex:p "lit" ;
        ex:p ex:b ;
        ex:p ex:c ;
        ex:p [
          ex:v 1 ;
        ] ;
        ex:p [
          ex:v 2 ;
        ] ;
        ex:q 1 ;
        ex:r ex:x .

      ex:m a ex:Other, ex:Special .

      ex:z a ex:Special .
      """, format(FormattingStyleBuilder.builder(), model));
    // Subjects with a listed type come first in list order, ex:m before ex:z, then ex:a; listed
    // predicates and objects come first, the rest in default order.
    assertEquals("""
      @prefix ex: <http://example.com/> .

      ex:m a ex:Other, ex:Special .

      ex:z a ex:Special .

      ex:a ex:r ex:x ;
        ex:q 1 ;
        a ex:Plain ;
        ex:p ex:c ;
        ex:p "lit" ;
        ex:p ex:b ;
        ex:p [
          ex:v 1 ;
        ] ;
        ex:p [
          ex:v 2 ;
        ] .
      """, format(FormattingStyleBuilder.builder()
      .subjectOrder(List.of(model.createResource(EX + "Other"), model.createResource(EX + "Special")))
      .predicateOrder(List.of(model.createProperty(EX + "r"), model.createProperty(EX + "q")))
      .objectOrder(List.of(model.createResource(EX + "c"), model.createLiteral("lit"))), model));
  }
}
