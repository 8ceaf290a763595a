// Stand-in for the support library's Fragment, on android.app.Fragment: the framework's lifecycle and getters serve as they are.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
