/*
 * Shows a window where a typed phrase is run through Lorvavia.transcode, and each result is added
 * to the top of a read-only history area. The constructor builds the widgets, binds Escape to
 * quit, and makes GO the default button, so Enter also starts a transcode. The two radio handlers
 * write the codeDirection field, and the GO handler reads it on every press; that field is the
 * only state they share. main builds and shows the frame on the Swing event thread.
 */
package net.sf.lorvavia;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class MainFrame extends javax.swing.JFrame {
	/**
	 * Starts as DECODE to match decodeRadio.setSelected(true) in initComponents; if only one of
	 * the two is changed, the window shows one mode but runs the other.
	 */
	private Lorvavia.Codec codeDirection = Lorvavia.Codec.DECODE;
	
    /** Creates new form MainFrame */
    public MainFrame() {
        Main.traceln(Main.breadCrumb(this), "init GUI...");
        // Must run before initActions and before the lines below, because entryField and goButton
        // stay null until it assigns them.
        initComponents();
        initActions();
        // Moves the selection start to 0 and keeps the current selection end, so the placeholder
        // text up to the caret is selected.
        entryField.setSelectionStart(0);
        // With GO as the default button, pressing Enter in the entry field fires
        // goButtonActionPerformed.
        getRootPane().setDefaultButton(goButton);
     }

    
    private void initComponents() {

        codeDirectionRadioGroup = new javax.swing.ButtonGroup();
        separator = new javax.swing.JSeparator();
        goButton = new javax.swing.JButton();
        entryField = new javax.swing.JTextField();
        answerScrollPane = new javax.swing.JScrollPane();
        answerArea = new javax.swing.JTextArea();
        decodeRadio = new javax.swing.JRadioButton();
        encodeRadio = new javax.swing.JRadioButton();

        // Closing the window ends the JVM, the same as the Escape binding in initActions.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Dvorcoder");

        goButton.setText("GO");
        goButton.setToolTipText("Press to transcode the entered text");
        goButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                goButtonActionPerformed(evt);
            }
        });

        entryField.setText("Enter phrase here");
        entryField.setToolTipText("Enter the phrase you wish to decode or encode, then press the GO button");

        answerArea.setColumns(20);
        answerArea.setEditable(false);
        answerArea.setRows(5);
        answerArea.setToolTipText("Results of encode/decode operation appear here");
        answerScrollPane.setViewportView(answerArea);

        // The group only makes the two radios exclusive; the chosen direction is tracked through
        // their listeners into codeDirection, not read back from the group.
        codeDirectionRadioGroup.add(decodeRadio);
        decodeRadio.setSelected(true);
        decodeRadio.setText("Decode");
        decodeRadio.setToolTipText("Perform decode operation on entered text");
        decodeRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                decodeRadioActionPerformed(evt);
            }
        });

        codeDirectionRadioGroup.add(encodeRadio);
        encodeRadio.setText("Encode");
        encodeRadio.setToolTipText("Perform Encode operation on entered text");
        encodeRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                encodeRadioActionPerformed(evt);
            }
        });

        // Horizontally, the entry field and separator span the full width, preferred 333 pixels.
        // Below them, the answer pane, preferred 254 pixels, grows beside a column holding GO and
        // the radios.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, separator, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 333, Short.MAX_VALUE)
                    .add(layout.createSequentialGroup()
                        .add(answerScrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 254, Short.MAX_VALUE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING, false)
                            .add(goButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 67, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(encodeRadio, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(decodeRadio, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                    .add(org.jdesktop.layout.GroupLayout.LEADING, entryField, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 333, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically, the layout stacks the entry field, the separator, a fixed 11-pixel gap, and
        // then a row. In that row the radios sit above GO with a stretchable gap of at least 43
        // pixels, so GO lines up with the bottom of the answer pane.
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(entryField, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.UNRELATED)
                .add(separator, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(11, 11, 11)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(layout.createSequentialGroup()
                        .add(decodeRadio)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(encodeRadio)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED, 43, Short.MAX_VALUE)
                        .add(goButton))
                    .add(answerScrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 113, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Sizes the frame to the preferred sizes computed by the layout above.
        pack();
    }

    private void initActions() {
        Main.traceln(Main.breadCrumb(this), "init Actions...");
        // WHEN_IN_FOCUSED_WINDOW lets Escape work whichever child component holds focus.
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "quit");
        getRootPane().getActionMap().put("quit", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // Here this is the anonymous AbstractAction, not the frame, so the breadcrumb
                // names the action.
                Main.traceln(Main.breadCrumb(this), "quitting");
                System.exit(0);
            }
        });

    }

    private void goButtonActionPerformed(java.awt.event.ActionEvent evt) {
        // trace without a line end and the traceln below split one log line around the transcode
        // call, giving "[input]\t->\t[output]".
        Main.trace(Main.breadCrumb(this), "[", entryField.getText(), "]\t->\t[");
        String message = Lorvavia.transcode(entryField.getText(), this.codeDirection);
        Main.traceln(message, "]");
        // Adds the newest result on top of the history. For example, history "abc" and result
        // "xyz" give "xyz\nabc".
        answerArea.setText(message+"\n"+answerArea.getText());
        answerArea.setCaretPosition(0);
        answerArea.setSelectionStart(0);
        // Selects only the newest result, characters 0 to message.length(), leaving out the
        // trailing newline.
        answerArea.setSelectionEnd(message.length());
        entryField.setSelectionStart(0);
        entryField.setSelectionEnd(message.length());
    }

    private void decodeRadioActionPerformed(java.awt.event.ActionEvent evt) {
        // Only stores the direction; nothing is transcoded again until GO is pressed.
        codeDirection = Lorvavia.Codec.DECODE;
        Main.traceln(Main.breadCrumb(this), "Set operation to ", codeDirection);
    }

    private void encodeRadioActionPerformed(java.awt.event.ActionEvent evt) {
        // Same as the decode handler; the next GO press uses ENCODE.
        codeDirection = Lorvavia.Codec.ENCODE;
        Main.traceln(Main.breadCrumb(this), "Set operation to ", codeDirection);
    }

    // Variables declaration - do not modify
    private javax.swing.JTextArea answerArea;
    private javax.swing.JScrollPane answerScrollPane;
    private javax.swing.ButtonGroup codeDirectionRadioGroup;
    private javax.swing.JRadioButton decodeRadio;
    private javax.swing.JRadioButton encodeRadio;
    private javax.swing.JTextField entryField;
    private javax.swing.JButton goButton;
    private javax.swing.JSeparator separator;
    // End of variables declaration
    
    /**
     * @param args the command line arguments.
     */
    public static void main(String args[]) {
        // Builds the frame on the event dispatch thread, where Swing components are meant to be
        // created and changed.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                MainFrame mf = new MainFrame();
                // Lets the window system pick the window's position instead of the top-left corner
                // of the screen.
                mf.setLocationByPlatform(true);
                mf.setVisible(true);
            }
        });
    }
}
