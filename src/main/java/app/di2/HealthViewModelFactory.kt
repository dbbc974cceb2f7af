package app.di2

import android.app.Application
import com.bravilin.riveryardtheatre.viewmodel.HealthViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HealthViewModelFactory : (Scope, DefinitionParameters) -> HealthViewModel {
    /**
     * Gets the Application from the scope, ignoring parameters. Koin throws when no Application
     * is defined.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = HealthViewModel(scope.get<Application>())
}
