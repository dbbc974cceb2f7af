package app.di2

import android.app.Application
import com.bravilin.riveryardtheatre.viewmodel.HistoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HistoryViewModelFactory : (Scope, DefinitionParameters) -> HistoryViewModel {
    /**
     * Gets the Application from the scope, ignoring parameters. Koin throws when no Application
     * is defined.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = HistoryViewModel(scope.get<Application>())
}
