// Build step: compiles conf/routes into the Routes object with Play's routes compiler (called from pom.xml).
// Reverse routers are not generated: the project's sources hold them.
import java.io.File;
import java.util.Arrays;

public class RoutesGen {
    public static void main(String[] args) {
        File routes = new File(args[0]);
        File out = new File(args[1]);
        out.mkdirs();
        // The compiler puts _root_. before every import; this text still imports Binders from the empty package.
        scala.collection.Seq<String> imports =
            scala.collection.JavaConversions.asScalaBuffer(Arrays.asList("scala.language.reflectiveCalls, Binders._"));
        try {
            play.router.RoutesCompiler$.MODULE$.compile(routes, out, imports, false, false, false);
        } catch (play.router.RoutesCompiler.RoutesCompilationError e) {
            System.err.println(e.source() + ":" + e.line() + ": " + e.message());
            System.exit(1);
        }
    }
}
