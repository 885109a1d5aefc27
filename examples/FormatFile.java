import cool.rdf.formatter.FormattingStyleBuilder;
import cool.rdf.formatter.TurtleFormatter;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** Prints the Turtle file named as its argument, formatted in the default style. */
public class FormatFile {
  public static void main(String[] args) throws Exception {
    String turtle = Files.readString(Path.of(args[0]));
    // The text is written as UTF-8 bytes, whatever charset the style names; args[0] must be given.
    System.out.write(new TurtleFormatter(FormattingStyleBuilder.builder().build()).applyToContent(turtle)
      .getBytes(StandardCharsets.UTF_8));
  }
}
