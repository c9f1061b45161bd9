// Stand-in for androidx.viewbinding (the Android Gradle plugin's view-binding runtime), which no
// reachable registry serves: the one interface the generated *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
