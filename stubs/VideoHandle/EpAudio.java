// Replacement for EpEditor's audio edit (VideoHandle, not served): the input audio with a clip, a
// pitch and a tempo.
package VideoHandle;

public class EpAudio {
    final String audioPath;
    float clipStart;
    float clipDuration;
    float pitch = 1f;
    float tempo = 1f;

    public EpAudio(String audioPath) {
        this.audioPath = audioPath;
    }

    /** Keeps duration seconds from start seconds on. */
    public EpAudio clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
        return this;
    }

    public EpAudio setPitch(float pitch) {
        this.pitch = pitch;
        return this;
    }

    public EpAudio setTempo(float tempo) {
        this.tempo = tempo;
        return this;
    }
}
