/*
 * The model that every view model receives. It is built over the local data source; network calls
 * go through HttpWrapper directly.
 */
package ac.ourselves.libcoremodel.data.source;

import ac.ourselves.libcoremodel.data.source.db.DbSourceImpl;

public class DataRepository {
    private static volatile DataRepository INSTANCE;
    private final DbSourceImpl mDbSource;

    public static DataRepository getInstance(DbSourceImpl dbSource) {
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataRepository(dbSource);
                }
            }
        }
        return INSTANCE;
    }

    private DataRepository(DbSourceImpl dbSource) {
        this.mDbSource = dbSource;
    }
}
