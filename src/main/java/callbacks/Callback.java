package callbacks;

/** A callback for values of type T (see app.state.ComposeHost); its users name no members. */
public interface Callback<T> {
}
