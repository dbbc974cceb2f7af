package app.di2

import android.app.Application
import com.bravilin.riveryardtheatre.viewmodel.DramaSearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DramaSearchViewModelFactory : (Scope, DefinitionParameters) -> DramaSearchViewModel {
    /**
     * Gets the Application from the scope; parameters are ignored. Koin throws when no Application
     * is defined.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = DramaSearchViewModel(scope.get<Application>())
}
