package ui.consumption

/** The consumptions list tab, under the name its receipts' click handler takes it by. */
typealias ConsumptionsTabFragment = RecyclerFragment
