package unnamed;

/** A fragment whose status bar ImmersionDelegate sets up (ImmersionBar's SimpleImmersionOwner, under the app's names). */
public interface ImmersionOwner {
    void initImmersion();

    boolean isImmersionEnabled();
}
