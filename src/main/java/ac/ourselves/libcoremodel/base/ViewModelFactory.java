/*
 * Builds every view model of the app through its (Application, DataRepository) constructor, with
 * the one DataRepository of Injection.
 */
package ac.ourselves.libcoremodel.base;

import ac.ourselves.libcoremodel.data.source.DataRepository;
import ac.ourselves.libcoremodel.manage.Injection;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private static volatile ViewModelFactory INSTANCE;
    private final Application mApplication;
    private final DataRepository mRepository;

    public static ViewModelFactory getInstance(Application application) {
        // A factory built for a different Application is replaced, and the repository is fetched
        // again from Injection; volatile plus the second check inside the lock keep two threads
        // from each building one.
        if (INSTANCE == null || INSTANCE.mApplication != application) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null || INSTANCE.mApplication != application) {
                    INSTANCE = new ViewModelFactory(application, Injection.provideDataRepository());
                }
            }
        }
        return INSTANCE;
    }

    private ViewModelFactory(Application application, DataRepository repository) {
        this.mApplication = application;
        this.mRepository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // Only a public constructor with exactly these two parameter types matches; a view
            // model whose constructor takes, say, only Application is not found.
            return modelClass.getConstructor(Application.class, DataRepository.class)
                    .newInstance(mApplication, mRepository);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure, including an exception thrown by the view model's own
            // constructor, surfaces as this exception with the cause attached.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
