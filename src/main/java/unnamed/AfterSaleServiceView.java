/*
 * What the after-sale screen shows once the problems have loaded.
 */
package unnamed;

import com.mellelia.ayaspace.api.bean.AfterSaleProblem;

import java.util.ArrayList;

public interface AfterSaleServiceView extends BaseView {

    void showProblems(ArrayList<AfterSaleProblem> problems);
}
