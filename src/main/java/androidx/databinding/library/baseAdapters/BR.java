/*
 * The variable ids of the data-binding adapters library, which the build compiles for the app
 * since the library's classes.jar leaves it out.
 */
package androidx.databinding.library.baseAdapters;

public class BR {
    public static final int _all = 0;
}
