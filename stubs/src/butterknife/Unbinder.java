// Stand-in for ButterKnife's Unbinder: what a binding returns to release its views.
package butterknife;

public interface Unbinder {
    /** Clears the bound fields and listeners. */
    void unbind();

    /** Returned for a target that has no binding class. */
    Unbinder EMPTY = () -> { };
}
