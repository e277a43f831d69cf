/*
 * Function reference constructors that pass arity, receiver, owner class, name, signature and
 * flags to FunctionRefBase; the first two use no receiver.
 */
package unnamed;

public class ReflectiveFunctionRef extends FunctionRefBase {
    public ReflectiveFunctionRef(int arity, DeclarationContainer owner, String name, String signature) {
        // owner must be a JavaClassContainer or the cast throws; flags become 0 for a
        // ClassContainer owner and 1 for any other.
        super(arity, CallableRefBase.NO_RECEIVER, ((JavaClassContainer) owner).getJavaClass(), name, signature, owner instanceof ClassContainer ? 0 : 1);
    }

    public ReflectiveFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, CallableRefBase.NO_RECEIVER, owner, name, signature, flags);
    }

    public ReflectiveFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
