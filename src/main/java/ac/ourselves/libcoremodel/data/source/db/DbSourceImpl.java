/*
 * The local data source under DataRepository. The app keeps its local state in SystemStateJudge,
 * so this source holds nothing of its own.
 */
package ac.ourselves.libcoremodel.data.source.db;

public class DbSourceImpl {
    private static final DbSourceImpl INSTANCE = new DbSourceImpl();

    public static DbSourceImpl getInstance() {
        return INSTANCE;
    }

    private DbSourceImpl() {
    }
}
