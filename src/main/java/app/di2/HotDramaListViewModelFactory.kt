package app.di2

import android.app.Application
import com.bravilin.riveryardtheatre.viewmodel.HotDramaListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HotDramaListViewModelFactory : (Scope, DefinitionParameters) -> HotDramaListViewModel {
    /**
     * Gets the Application from the scope; parameters are ignored. Koin throws when no Application
     * is defined.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = HotDramaListViewModel(scope.get<Application>())
}
