/*
 * Turns workout events into spoken and beeped cues by choosing either a bundled raw sound resource
 * or an exercise audio file from the app cache, and handing it to one shared SoundPoolQueue.
 * Sounds are loaded in two stages: the fixed cue sounds once through preloadBakedInAudio, and each
 * workout's own files and value-specific numbers through preloadWorkoutAudio. The play methods
 * look a set's value (reps, seconds, weight, distance, speed, rest) up in a sound table and stay
 * silent when the table has no entry. Several cues pick randomly among variants, so preloading
 * loads every variant.
 */
package com.tordafen.gain_fitness_sdk.audio

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tordafen.gain_fitness_sdk.R
import com.tordafen.gain_fitness_sdk.audio.sounds.distanceSounds
import com.tordafen.gain_fitness_sdk.audio.sounds.durationSounds
import com.tordafen.gain_fitness_sdk.audio.sounds.halfwaySounds
import com.tordafen.gain_fitness_sdk.audio.sounds.nextUpSounds
import com.tordafen.gain_fitness_sdk.audio.sounds.phaseCircuitSetupSounds
import com.tordafen.gain_fitness_sdk.audio.sounds.repsSounds
import com.tordafen.gain_fitness_sdk.audio.sounds.restSounds
import com.tordafen.gain_fitness_sdk.audio.sounds.sideSounds
import com.tordafen.gain_fitness_sdk.audio.sounds.switchSidesSounds
import com.tordafen.gain_fitness_sdk.audio.sounds.speedSounds
import com.tordafen.gain_fitness_sdk.audio.sounds.finishing.finishingDurationSounds
import com.tordafen.gain_fitness_sdk.audio.sounds.finishing.finishingRepsSounds
import com.tordafen.gain_fitness_sdk.audio.sounds.weight.doubleWeightSounds
import com.tordafen.gain_fitness_sdk.audio.sounds.weight.weightSounds
import com.tordafen.gain_fitness_sdk.model.ExerciseAudio
import com.tordafen.gain_fitness_sdk.model.ExerciseGrouping
import com.tordafen.gain_fitness_sdk.model.ExerciseSet
import com.tordafen.gain_fitness_sdk.model.ExerciseSetType
import com.tordafen.gain_fitness_sdk.model.GainDetailedWorkout
import java.io.File

class GainAudioManager(context: Context) {
    /**
     * Load priorities passed to the queue: fixed cues are added as HIGH and workout-specific
     * sounds as NORMAL.
     */
    enum class Priority(val priority: Int) {
        HIGH(3),
        NORMAL(2),
    }

    /**
     * Single player that every method in this class routes through, so clearing or releasing it
     * affects all cues.
     */
    private var soundPoolPlayer = SoundPoolQueue(context, 2)

    private val exerciseSounds = listOf(
        R.raw.exercise_countdown,
        R.raw.change_exercise_set,
    )
    private val metronomeSounds = listOf(
        R.raw.metronome_half,
        R.raw.metronome,
    )
    private val exerciseGoSounds = listOf(
        R.raw.start_exercise_go,
        R.raw.start_exercise_go_2,
    )
    /**
     * Every fixed cue resource, flattening the per-grouping and per-count tables into one list;
     * value-specific tables such as duration, reps and weight are left out and loaded per workout
     * instead.
     */
    private val allBakedInSounds =
        exerciseSounds + exerciseGoSounds + phaseCircuitSetupSounds + nextUpSounds + sideSounds.values.flatten() + switchSidesSounds + halfwaySounds + finishingDurationSounds.values.flatten() + finishingRepsSounds.values.flatten()

    fun playExerciseAudio(context: Context, audio: ExerciseAudio) {
        // The file is resolved against cacheDir the same way preloadWorkoutAudio adds it.
        soundPoolPlayer.playSound(File(context.cacheDir, audio.fileName))
    }

    fun playExerciseCountdown(delay: Long) {
        // Clears queued sounds first so the countdown is not delayed behind earlier cues.
        soundPoolPlayer.clearAllSounds()
        soundPoolPlayer.playHighPrioritySound(R.raw.exercise_countdown)

        // Play the start sound after the given delay
        Handler(Looper.getMainLooper()).postDelayed({
            // Pick a random start sound
            exerciseGoSounds.randomOrNull()?.let { startSound ->
                soundPoolPlayer.playHighPrioritySound(startSound)
            }
        }, delay)
    }

    fun playExerciseCrash() {
        soundPoolPlayer.playHighPrioritySound(R.raw.change_exercise_set)
    }

    fun playExerciseRepsLeftAudio(exerciseSet: ExerciseSet, repsRemaining: Int) {
        val reps = exerciseSet.reps ?: return

        // No finishing audio for sets with 3 reps or fewer
        if (reps <= 3) return

        // Checked before the halfway case, so a set never gets both cues at three remaining.
        if (repsRemaining == 3) {
            // Do not play finishing audio if the exercise has very short timing
            if (exerciseSet.exercise.properties.timing > 1.5) {
                finishingRepsSounds[repsRemaining]?.randomOrNull()?.let { soundPoolPlayer.playSound(it) }
            }
        } else if (repsRemaining == reps / 2 && reps >= 15) {
            val halfwaySound = halfwaySounds.random()
            soundPoolPlayer.playSound(halfwaySound)
        }
    }

    fun playExerciseSetDistanceAudio(distance: Double) {
        // Exact Double key match is needed, so a distance with no table entry plays nothing.
        distanceSounds[distance]?.let { soundPoolPlayer.playSound(it) }
    }

    fun playExerciseSetDurationAudio(duration: Int) {
        // Durations map to several variants and one is picked at random.
        durationSounds[duration]?.random()?.let { soundPoolPlayer.playSound(it) }
    }

    fun playExerciseSetRepsAudio(reps: Int) {
        repsSounds[reps]?.let { soundPoolPlayer.playSound(it) }
    }

    fun playExerciseSetAudio(context: Context, exerciseSet: ExerciseSet) {
        exerciseSet.exercise.nameAudio?.let { soundPoolPlayer.playSound(File(context.cacheDir, it.fileName)) }
    }

    fun playExerciseSetSpeedAudio(speed: Double) {
        speedSounds[speed]?.let { soundPoolPlayer.playSound(it) }
    }

    fun playExerciseSetWeightAudio(weight: Double, isDoubleWeights: Boolean) {
        if (isDoubleWeights) {
            // Picks the table by weight count, matching how preloadWorkoutAudio chose which weight
            // sound to load.
            doubleWeightSounds[weight]?.let { soundPoolPlayer.playSound(it) }
        } else {
            weightSounds[weight]?.let { soundPoolPlayer.playSound(it) }
        }
    }

    fun playExerciseTimeLeftAudio(exerciseSet: ExerciseSet, secondsRemaining: Int) {
        // Only duration-type sets get time cues; other types return silently.
        if (exerciseSet.type.first == ExerciseSetType.DURATION) {
            val duration = exerciseSet.duration ?: return
            // Halfway audio for long duration sets, otherwise finishing audio
            if (secondsRemaining != 0 && secondsRemaining == duration / 2 && duration >= 30) {
                soundPoolPlayer.playSound(halfwaySounds.random())
            } else {
                // Any other second plays a finishing cue only if the table has one for that exact
                // count.
                finishingDurationSounds[secondsRemaining]?.random()?.let { soundPoolPlayer.playSound(it) }
            }
        }
    }

    fun playExerciseRest(exerciseSet: ExerciseSet) {
        exerciseSet.rest_time?.let { rest ->
            val sound = restSounds[rest]?.random() ?: return
            soundPoolPlayer.playSound(sound)
        }
    }

    fun playHalfMetronome() {
        soundPoolPlayer.playHighPrioritySound(R.raw.metronome_half)
    }

    fun playMetronome() {
        soundPoolPlayer.playHighPrioritySound(R.raw.metronome)
    }

    fun playGroupingAudio(grouping: ExerciseGrouping, includesSwitch: Boolean) {

        if (includesSwitch) {
            // Pick either a switch sides sound or the side sound of the grouping
            val sound = listOfNotNull(
                switchSidesSounds.random(), sideSounds[grouping]?.random()
            ).random()
            soundPoolPlayer.playSound(sound)
        } else {
            // Just play the side audio
            sideSounds[grouping]?.let { side ->
                soundPoolPlayer.playSound(side.random())
            }
        }
    }

    fun playNextUpAudio(duringCircuit: Boolean) {
        if (duringCircuit) {
            soundPoolPlayer.playSound(phaseCircuitSetupSounds.random())
        } else {
            soundPoolPlayer.playSound(nextUpSounds.random())
        }
    }

    fun preloadBakedInAudio() {
        // Fixed cues are loaded with HIGH priority.
        allBakedInSounds.forEach { soundId ->
            soundPoolPlayer.addSound(soundId, Priority.HIGH)
        }
        metronomeSounds.forEach { soundId ->
            soundPoolPlayer.addSound(soundId, Priority.HIGH, true)
        }
    }

    fun preloadWorkoutAudio(context: Context, workout: GainDetailedWorkout) {
        // Previous workout files are removed first so they do not stay loaded alongside the new
        // workout.
        soundPoolPlayer.removeWorkoutSounds()

        // Sets from all phases are walked as one list.
        workout.phases.map { phase -> phase.exercise_sets }.flatten().forEach { set ->
            set.exercise.nameAudio?.let { soundPoolPlayer.addWorkoutSound(File(context.cacheDir, it.fileName), Priority.NORMAL) }
            set.exercise.primaryAudio?.let { soundPoolPlayer.addWorkoutSound(File(context.cacheDir, it.fileName), Priority.NORMAL) }
            set.exercise.mindfulnessAudio.forEach { soundPoolPlayer.addWorkoutSound(File(context.cacheDir, it.fileName), Priority.NORMAL) }
            set.duration?.let { duration ->
                durationSounds[duration]?.forEach { soundId ->
                    soundPoolPlayer.addSound(soundId, Priority.NORMAL)
                }
            }
            set.reps?.let { reps ->
                repsSounds[reps]?.let { soundId -> soundPoolPlayer.addSound(soundId, Priority.NORMAL) }
            }
            set.weight?.let { weight ->
                if (set.exercise.properties.has_two_weights) {
                    doubleWeightSounds[weight]?.let { soundId -> soundPoolPlayer.addSound(soundId, Priority.NORMAL) }
                } else {
                    weightSounds[weight]?.let { soundId -> soundPoolPlayer.addSound(soundId, Priority.NORMAL) }
                }
            }
            set.distance?.let { distance ->
                distanceSounds[distance]?.let { soundId -> soundPoolPlayer.addSound(soundId, Priority.NORMAL) }
            }
            set.speed?.let { speed ->
                speedSounds[speed]?.let { soundId -> soundPoolPlayer.addSound(soundId, Priority.NORMAL) }
            }
            set.rest_time?.let { rest ->
                restSounds[rest]?.forEach { soundId ->
                    soundPoolPlayer.addSound(soundId, Priority.NORMAL)
                }
            }
        }
    }

    fun unloadBakedInAudio() {
        // Removes only the ids preloadBakedInAudio added; workout resources added with addSound
        // are not in these lists.
        allBakedInSounds.forEach { soundId ->
            soundPoolPlayer.removeSound(soundId)
        }
        metronomeSounds.forEach { soundId ->
            soundPoolPlayer.removeSound(soundId)
        }
    }

    fun clearAllAudio() {
        soundPoolPlayer.clearAllSounds()
    }

    fun isAllAudioReady(): Boolean {
        // Delegates to the queue's own readiness check for everything added so far.
        return soundPoolPlayer.isAllAudioReady()
    }

    /**
     * Stops playback and frees the sound pool; the manager cannot play anything afterwards.
     */
    fun release() {
        soundPoolPlayer.release()
    }
}
