package unnamed;

/**
 * A single operation: load data and report it to a ResultListener.
 */
public interface RequestContract {

    void loadData(ResultListener callback);
}
