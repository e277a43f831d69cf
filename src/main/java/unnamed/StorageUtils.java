package unnamed;

/** StorageUtil under the name ManagerGameScreenShots uses. */
public class StorageUtils extends StorageUtil {
}
