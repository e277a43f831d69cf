package unnamed;

/** A screen's data source (the R of BasePresenter). */
public interface ApiContract {
}
