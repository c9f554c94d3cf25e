/*
 * Supplies the DataRepository, built over the shared DbSourceImpl instance through
 * DataRepository.getInstance.
 */
package ac.ourselves.libcoremodel.manage;

import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.data.source.db.DbSourceImpl;

public class Injection {

    public static DataRepository provideDataRepository() {
        return DataRepository.getInstance(DbSourceImpl.getInstance());
    }
}
