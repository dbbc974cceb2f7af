package app.di2

import android.app.Application
import com.bravilin.riveryardtheatre.viewmodel.TheaterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TheaterViewModelFactory : (Scope, DefinitionParameters) -> TheaterViewModel {
    /**
     * Gets the Application from the scope, ignoring parameters. Koin throws when no Application
     * is defined.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = TheaterViewModel(scope.get<Application>())
}
