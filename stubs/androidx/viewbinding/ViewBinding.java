// Stand-in for androidx.viewbinding.ViewBinding, which no registry here serves (README.md, "Stand-ins"):
// the one member the project's binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
