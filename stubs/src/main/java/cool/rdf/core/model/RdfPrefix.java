// Stand-in for RdfPrefix of the cool-rdf core library, which this build cannot fetch:
// only what the formatter calls, a prefix name and its namespace.
package cool.rdf.core.model;

public record RdfPrefix(String prefix, String uri) {
}
