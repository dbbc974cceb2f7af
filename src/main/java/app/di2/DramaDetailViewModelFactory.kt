package app.di2

import android.app.Application
import com.bravilin.riveryardtheatre.viewmodel.DramaDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DramaDetailViewModelFactory : (Scope, DefinitionParameters) -> DramaDetailViewModel {
    /**
     * Gets the Application from the scope; parameters are ignored. Koin throws when no Application
     * is defined.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = DramaDetailViewModel(scope.get<Application>())
}
