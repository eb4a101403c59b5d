package net.sf.lorvavia;

/** Trace lines on the console (standard error). */
public class Main {

    /** Returns a prefix naming the class of the given object. */
    public static String breadCrumb(Object o) {
        // A null object throws NullPointerException here.
        return o.getClass().getName() + ": ";
    }

    /** Prints the parts one after another, with no line end. */
    public static void trace(Object... parts) {
        for (Object part : parts) {
            System.err.print(part);
        }
    }

    /** Prints the parts one after another, then ends the line. */
    public static void traceln(Object... parts) {
        trace(parts);
        // With no parts, only the line end is printed.
        System.err.println();
    }
}
