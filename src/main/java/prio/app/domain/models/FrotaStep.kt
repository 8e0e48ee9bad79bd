/*
 * Names the Frota flow stages, declared from CHOOSE_FROTA_CARD to RESUME.
 */
package prio.app.domain.models

enum class FrotaStep {
    CHOOSE_FROTA_CARD,
    STEP_1,
    STEP_2,
    PIN,
    STEP_3,
    RESUME
}
