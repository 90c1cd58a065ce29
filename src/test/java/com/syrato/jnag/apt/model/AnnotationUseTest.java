/*
 * Checks how the annotation types behave for a caller by compiling small sources with the system
 * Java compiler against target/classes, so those classes must be built before the tests run. Each
 * test passes snippets to errors() and compares the codes of the errors javac reports, in order.
 * The last test also reads the class files that the compile writes to a temporary folder.
 */
package com.syrato.jnag.apt.model;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Compiles callers' sources against target/classes, as a user of the library would, and checks what javac says.
 */
public class AnnotationUseTest {

    private static final String MISSING_VALUE = "compiler.err.annotation.missing.default.value";
    private static final String NOT_APPLICABLE = "compiler.err.annotation.type.not.applicable";
    /**
     * The trailing space lets the three annotations be placed in front of any declaration by
     * concatenation, and the snippets count on that.
     */
    private static final String BINDINGS = "@Singleton @BindToLocalId @BindToSharedId ";
    private static final String LOGS = "@Log @LogInvocation @LogReception ";

    /**
     * The rule gives each test a new, empty folder, so the folder holds only the classes from that
     * test's compiles.
     */
    @Rule
    public TemporaryFolder out = new TemporaryFolder();

    /** Returns the codes of the errors that javac gives for one caller's source. */
    private List<String> errors(String source) {
        // The source stays in memory, and the wildcard import spares every snippet from importing
        // the annotation types itself.
        JavaFileObject file = new SimpleJavaFileObject(URI.create("string:///Caller.java"), JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return "import com.syrato.jnag.apt.model.*;\n" + source;
            }
        };
        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
        List<String> options = List.of("-classpath", "target/classes", "-d", out.getRoot().getPath());
        // The result of call() is not used, because the test reads what javac said from the
        // collector. Warnings and notes are left out below, so only errors count.
        ToolProvider.getSystemJavaCompiler().getTask(null, null, diagnostics, options, null, List.of(file)).call();
        return diagnostics.getDiagnostics().stream()
                .filter(d -> d.getKind() == Diagnostic.Kind.ERROR).map(Diagnostic::getCode).collect(toList());
    }

    @Test
    public void networkInterfaceNamesAHostKind() {
        assertEquals(List.of(), errors("@NetworkInterface(HostKind.Client) interface A {}"
                + " @NetworkInterface(HostKind.Server) interface B {}"));
        assertEquals(List.of(MISSING_VALUE), errors("@NetworkInterface interface A {}"));
        // Naming a constant that HostKind lacks fails when javac resolves the name, before the
        // annotation itself is checked.
        assertEquals(List.of("compiler.err.cant.resolve.location"),
                errors("@NetworkInterface(HostKind.Peer) interface A {}"));
    }

    @Test
    public void implementedByNamesAClassAsAString() {
        assertEquals(List.of(), errors("@ImplementedBy(\"shop.OrderServer\") interface A {}"));
        // The element takes a String, so a class literal gives an incompatible-types error.
        assertEquals(List.of("compiler.err.prob.found.req"), errors("@ImplementedBy(String.class) interface A {}"));
        assertEquals(List.of(MISSING_VALUE), errors("@ImplementedBy interface A {}"));
    }

    @Test
    public void bindingsGoOnTypesOnly() {
        assertEquals(List.of(), errors(BINDINGS + "interface A {}"));
        // Nine errors come from the three binding annotations, each misplaced on a method, a field
        // and a parameter.
        assertEquals(Collections.nCopies(9, NOT_APPLICABLE), errors("interface A { "
                + BINDINGS + "void m(); " + BINDINGS + "int X = 1; void n(" + BINDINGS + "int a); }"));
    }

    @Test
    public void callerObjectGoesOnParametersOnly() {
        assertEquals(List.of(), errors("interface A { void m(@CallerObject Object caller); }"));
        assertEquals(Collections.nCopies(3, NOT_APPLICABLE),
                errors("@CallerObject interface A { @CallerObject void m(); @CallerObject int X = 1; }"));
    }

    @Test
    public void logsGoOnTypesAndMethodsAndNoLogOnMethodsOnly() {
        assertEquals(List.of(), errors(LOGS + "interface A { " + LOGS + "void m(); @NoLog void n(); }"));
        // Four errors: @NoLog on the type, plus the three log annotations on the field.
        assertEquals(Collections.nCopies(4, NOT_APPLICABLE), errors("@NoLog interface A { " + LOGS + "int X = 1; }"));
    }

    @Test
    public void viewTakesOneType() {
        // View takes exactly one type argument, and both an interface and a class may extend or
        // implement it.
        assertEquals(List.of(), errors("interface A extends View<String> {} class B implements View<A> {}"));
        assertEquals(List.of("compiler.err.wrong.number.type.args"), errors("interface A extends View<String, A> {}"));
    }

    @Test
    public void compiledClassesCarryNoAnnotation() throws Exception {
        assertEquals(List.of(), errors("@NetworkInterface(HostKind.Server) @ImplementedBy(\"shop.OrderServer\") "
                + BINDINGS + LOGS + "interface A { @NoLog void m(@CallerObject Object caller); }"));
        for (File compiled : out.getRoot().listFiles()) {
            // ISO_8859_1 turns each byte into exactly one char, so the search runs over the raw
            // bytes. No match for the package's internal name means the compiled classes hold no
            // reference to these annotations.
            String bytes = new String(Files.readAllBytes(compiled.toPath()), StandardCharsets.ISO_8859_1);
            assertFalse(compiled.getName(), bytes.contains("com/syrato/jnag/apt/model"));
        }
    }
}
