/*
 * Holds a formatting-ontology IRI and its namespace form, which is that IRI followed by a hash.
 */
package cool.rdf.formatter;

@SuppressWarnings("unused")
public class FMT {
  public static final String FMT = "http://purl.org/atextor/ontology/turtle-formatting";
  public static final String NS = FMT + "#";
}
