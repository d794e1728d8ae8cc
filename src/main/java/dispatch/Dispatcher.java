package dispatch;

/** Work dispatcher handed to a configuration (see app.di.factory.Config); its readers name no members. */
public interface Dispatcher {
}
