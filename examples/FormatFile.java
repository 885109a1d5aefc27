import cool.rdf.formatter.FormattingStyleBuilder;
import cool.rdf.formatter.TurtleFormatter;

import java.nio.file.Files;
import java.nio.file.Path;

/** Prints the Turtle file named as its argument, formatted in the default style. */
public class FormatFile {
  public static void main(String[] args) throws Exception {
    String turtle = Files.readString(Path.of(args[0]));
    System.out.print(new TurtleFormatter(FormattingStyleBuilder.builder().build()).applyToContent(turtle));
  }
}
