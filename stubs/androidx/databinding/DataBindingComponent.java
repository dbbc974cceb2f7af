// Stand-in for androidx.databinding's runtime (databinding-runtime, not served): the component
// interface the build generates. This app's adapters are all static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
