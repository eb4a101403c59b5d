/*
 * Builds a MainFrame on the Swing event thread before each test and disposes of it afterwards,
 * finding its text field and text area by walking the component tree. Tests press buttons by their
 * label and submit input through the GO button. They check the title, the default mode, how
 * results stack, the trace line on standard error and the quit bindings.
 */
package net.sf.lorvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Drives the window as MainFrame.main builds it. */
public class MainFrameTest {
    private MainFrame frame;
    private JTextField entry;
    private JTextArea answer;

    @Before
    public void setUp() throws Exception {
        // invokeAndWait blocks until the frame is built on the event thread, so the fields are set
        // before any test body reads them.
        SwingUtilities.invokeAndWait(() -> {
            frame = new MainFrame();
            entry = find(frame.getContentPane(), JTextField.class, null);
            answer = find(frame.getContentPane(), JTextArea.class, null);
        });
    }

    @After
    public void tearDown() throws Exception {
        SwingUtilities.invokeAndWait(() -> frame.dispose());
    }

    /**
     * Depth-first search that returns the first component of the given type. With non-null text,
     * only a component whose label equals it matches; such a match is cast to AbstractButton, so
     * pass text only together with a button type.
     */
    private static <T extends Component> T find(Container c, Class<T> type, String text) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText()))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // A miss returns null, which makes click throw a NullPointerException.
        return null;
    }

    private void click(String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> find(frame.getContentPane(), AbstractButton.class, text).doClick());
    }

    private void go(String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> entry.setText(text));
        click("GO");
    }

    @Test
    public void startsAndDecodesByDefault() throws Exception {
        assertEquals("Dvorcoder", frame.getTitle());
        assertTrue(find(frame.getContentPane(), AbstractButton.class, "Decode").isSelected());
        go("D.nnrw <rpne!");
        // Decoding maps D to H, '.' to e and n to l. The area keeps a trailing line end, which the
        // selection leaves out.
        assertEquals("Hello, World!\n", answer.getText());
        assertEquals("Hello, World!", answer.getSelectedText());
    }

    @Test
    public void encodePutsNewestResultOnTop() throws Exception {
        click("Encode");
        go("hello");
        go("Dvorak");
        // The newest result goes first: "Dvorak" encodes to "Ekrpat" and sits above the earlier
        // "d.nnr" from "hello".
        assertEquals("Ekrpat\nd.nnr\n", answer.getText());
        click("Decode");
        go("d.nnr");
        // startsWith is used because the earlier results stay below the newest line.
        assertTrue(answer.getText().startsWith("hello\n"));
    }

    @Test
    public void goPrintsTraceLine() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush pushes each print into the buffer, and finally restores the real stream even
        // if the click fails.
        System.setErr(new PrintStream(out, true));
        try {
            go("d.nnr");
        } finally {
            System.setErr(err);
        }
        // The line holds the class-name prefix, then input and output in brackets separated by
        // tabs, then one line end.
        assertEquals("net.sf.lorvavia.MainFrame: [d.nnr]\t->\t[hello]" + System.lineSeparator(), out.toString());
    }

    @Test
    public void escapeAndCloseQuit() {
        // The test only checks that an action is bound to Escape in the focused-window map; it
        // does not run that action.
        Object key = frame.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
                .get(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
        assertNotNull(frame.getRootPane().getActionMap().get(key));
        assertEquals(WindowConstants.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
    }
}
