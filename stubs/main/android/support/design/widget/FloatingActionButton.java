// Stand-in for the support design library's FloatingActionButton, which is not served here.
// BookExpandableListViewActivity only declares a field of this type.
package android.support.design.widget;

public class FloatingActionButton {
}
