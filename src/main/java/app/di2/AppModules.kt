package app.di2

import app.format.AsusIdProvider
import app.marker.AppMarker
import com.bravilin.riveryardtheatre.viewmodel.AllCollectViewModel
import com.bravilin.riveryardtheatre.viewmodel.AuditTheaterViewModel
import com.bravilin.riveryardtheatre.viewmodel.CollectViewModel
import com.bravilin.riveryardtheatre.viewmodel.DramaDetailViewModel
import com.bravilin.riveryardtheatre.viewmodel.DramaSearchViewModel
import com.bravilin.riveryardtheatre.viewmodel.DramaViewModel
import com.bravilin.riveryardtheatre.viewmodel.HealthDetailViewModel
import com.bravilin.riveryardtheatre.viewmodel.HealthViewModel
import com.bravilin.riveryardtheatre.viewmodel.HistoryViewModel
import com.bravilin.riveryardtheatre.viewmodel.HomeViewModel
import com.bravilin.riveryardtheatre.viewmodel.HotDramaListViewModel
import com.bravilin.riveryardtheatre.viewmodel.LeadViewModel
import com.bravilin.riveryardtheatre.viewmodel.LittleVideoViewModel
import com.bravilin.riveryardtheatre.viewmodel.MainViewModel
import com.bravilin.riveryardtheatre.viewmodel.MineViewModel
import com.bravilin.riveryardtheatre.viewmodel.TheaterListViewModel
import com.bravilin.riveryardtheatre.viewmodel.TheaterViewModel
import com.bravilin.riveryardtheatre.viewmodel.VipViewModel
import org.koin.core.definition.Kind

/**
 * Holds the Koin modules for the app: one with every screen's view model and one with the shared
 * AppMarker binding.
 */
object AppModules {

    // Every view model is registered as a factory definition and then flagged as a view model.
    @JvmField
    val viewModelModule: oo00oO.OooO00o_2 = app.media.load.Oooo000_2.OooO0o0 {
        // Every entry below is added to this same definitions collection and shares this scope
        // qualifier, so none of them is tied to a narrower scope.
        val definitions = OooO0Oo
        val scopeQualifier = OooO00o

        // Each entry builds its own options object the same way. Copy this three-step pattern
        // (options, definition, add and flag) when adding a view model.
        val leadOptions = OooO00o(false)
        // Kind.Factory means Koin builds a fresh LeadViewModel on every request. The lambda
        // ignores scope and parameters, so it needs no other bindings. The empty list binds no
        // extra types.
        val lead = o00o000.OooO0OO_2(scopeQualifier, LeadViewModel::class, { LeadViewModel() }, Kind.Factory, emptyList(), leadOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, lead)
        // Without this step the entry stays a plain factory definition, not flagged as a view
        // model.
        app.viewmodel.OooO00o_2.OooO00o(lead)

        val mainOptions = OooO00o(false)
        val main = o00o000.OooO0OO_2(scopeQualifier, MainViewModel::class, { MainViewModel() }, Kind.Factory, emptyList(), mainOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, main)
        app.viewmodel.OooO00o_2.OooO00o(main)

        val homeOptions = OooO00o(false)
        val home = o00o000.OooO0OO_2(scopeQualifier, HomeViewModel::class, { HomeViewModel() }, Kind.Factory, emptyList(), homeOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, home)
        app.viewmodel.OooO00o_2.OooO00o(home)

        val mineOptions = OooO00o(false)
        val mine = o00o000.OooO0OO_2(scopeQualifier, MineViewModel::class, { MineViewModel() }, Kind.Factory, emptyList(), mineOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, mine)
        app.viewmodel.OooO00o_2.OooO00o(mine)

        val vipOptions = OooO00o(false)
        val vip = o00o000.OooO0OO_2(scopeQualifier, VipViewModel::class, { VipViewModel() }, Kind.Factory, emptyList(), vipOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, vip)
        app.viewmodel.OooO00o_2.OooO00o(vip)

        val theaterListOptions = OooO00o(false)
        val theaterList = o00o000.OooO0OO_2(scopeQualifier, TheaterListViewModel::class, { TheaterListViewModel() }, Kind.Factory, emptyList(), theaterListOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, theaterList)
        app.viewmodel.OooO00o_2.OooO00o(theaterList)

        val collectOptions = OooO00o(false)
        val collect = o00o000.OooO0OO_2(scopeQualifier, CollectViewModel::class, { CollectViewModel() }, Kind.Factory, emptyList(), collectOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, collect)
        app.viewmodel.OooO00o_2.OooO00o(collect)

        val dramaOptions = OooO00o(false)
        val drama = o00o000.OooO0OO_2(scopeQualifier, DramaViewModel::class, { DramaViewModel() }, Kind.Factory, emptyList(), dramaOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, drama)
        app.viewmodel.OooO00o_2.OooO00o(drama)

        val littleVideoOptions = OooO00o(false)
        val littleVideo = o00o000.OooO0OO_2(scopeQualifier, LittleVideoViewModel::class, { LittleVideoViewModel() }, Kind.Factory, emptyList(), littleVideoOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, littleVideo)
        app.viewmodel.OooO00o_2.OooO00o(littleVideo)

        val dramaDetailOptions = OooO00o(false)
        // From here on the view models take an Application, so a factory object resolves it from
        // the scope instead of using a no-argument lambda.
        val dramaDetail = o00o000.OooO0OO_2(scopeQualifier, DramaDetailViewModel::class, DramaDetailViewModelFactory, Kind.Factory, emptyList(), dramaDetailOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, dramaDetail)
        app.viewmodel.OooO00o_2.OooO00o(dramaDetail)

        val dramaSearchOptions = OooO00o(false)
        val dramaSearch = o00o000.OooO0OO_2(scopeQualifier, DramaSearchViewModel::class, DramaSearchViewModelFactory, Kind.Factory, emptyList(), dramaSearchOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, dramaSearch)
        app.viewmodel.OooO00o_2.OooO00o(dramaSearch)

        val allCollectOptions = OooO00o(false)
        val allCollect = o00o000.OooO0OO_2(scopeQualifier, AllCollectViewModel::class, AllCollectViewModelFactory, Kind.Factory, emptyList(), allCollectOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, allCollect)
        app.viewmodel.OooO00o_2.OooO00o(allCollect)

        val historyOptions = OooO00o(false)
        val history = o00o000.OooO0OO_2(scopeQualifier, HistoryViewModel::class, HistoryViewModelFactory, Kind.Factory, emptyList(), historyOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, history)
        app.viewmodel.OooO00o_2.OooO00o(history)

        val hotDramaListOptions = OooO00o(false)
        val hotDramaList = o00o000.OooO0OO_2(scopeQualifier, HotDramaListViewModel::class, HotDramaListViewModelFactory, Kind.Factory, emptyList(), hotDramaListOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, hotDramaList)
        app.viewmodel.OooO00o_2.OooO00o(hotDramaList)

        val theaterOptions = OooO00o(false)
        val theater = o00o000.OooO0OO_2(scopeQualifier, TheaterViewModel::class, TheaterViewModelFactory, Kind.Factory, emptyList(), theaterOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, theater)
        app.viewmodel.OooO00o_2.OooO00o(theater)

        val healthOptions = OooO00o(false)
        val health = o00o000.OooO0OO_2(scopeQualifier, HealthViewModel::class, HealthViewModelFactory, Kind.Factory, emptyList(), healthOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, health)
        app.viewmodel.OooO00o_2.OooO00o(health)

        val healthDetailOptions = OooO00o(false)
        val healthDetail = o00o000.OooO0OO_2(scopeQualifier, HealthDetailViewModel::class, HealthDetailViewModelFactory, Kind.Factory, emptyList(), healthDetailOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, healthDetail)
        app.viewmodel.OooO00o_2.OooO00o(healthDetail)

        val auditTheaterOptions = OooO00o(false)
        // AuditTheaterViewModel needs no Application, so it goes back to a no-argument lambda.
        val auditTheater = o00o000.OooO0OO_2(scopeQualifier, AuditTheaterViewModel::class, { AuditTheaterViewModel() }, Kind.Factory, emptyList(), auditTheaterOptions)
        oo00oO.OooO0O0_2.OooO00o(definitions, auditTheater)
        app.viewmodel.OooO00o_2.OooO00o(auditTheater)
    }

    @JvmField
    val dataModule: oo00oO.OooO00o_2 = app.media.load.Oooo000_2.OooO0o0 {
        val markerOptions = OooO00o(false)
        // Kind.Single keeps one instance for the container's lifetime. Every AppMarker lookup
        // yields AsusIdProvider, and the lambda runs at most once.
        val marker = o00o000.OooO0OO_2(OooO00o, AppMarker::class, { AsusIdProvider }, Kind.Single, emptyList(), markerOptions)
        oo00oO.OooO0O0_2.OooO00o(OooO0Oo, marker)
    }

}
