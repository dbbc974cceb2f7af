package app.di2

import android.app.Application
import com.bravilin.riveryardtheatre.viewmodel.HealthDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HealthDetailViewModelFactory : (Scope, DefinitionParameters) -> HealthDetailViewModel {
    /**
     * Gets the Application from the scope; parameters are ignored. Koin throws when no Application
     * is defined.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = HealthDetailViewModel(scope.get<Application>())
}
