/*
 * Abstract property reference whose only constructor forwards receiver, owner class, name,
 * signature and flags to ReflectivePropertyRef.
 */
package unnamed;

public abstract class BaseReflectiveRef extends ReflectivePropertyRef {

    public BaseReflectiveRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
