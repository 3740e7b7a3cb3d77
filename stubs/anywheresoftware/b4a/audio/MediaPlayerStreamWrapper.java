// Stand-in for the B4A audio library's MediaPlayerStream: prepares a stream with Android's
// MediaPlayer and raises <name>_streamready, _streamerror(message, code) and _streambuffer(percent).
package anywheresoftware.b4a.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;

public class MediaPlayerStreamWrapper {
	private MediaPlayer mp;
	private String eventName;

	public void Initialize(BA ba, String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void Load(final BA ba, String url) throws java.io.IOException {
		if (mp != null)
			mp.release();
		mp = new MediaPlayer();
		mp.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
		mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer p) {
				ba.raiseEventFromUI(MediaPlayerStreamWrapper.this, eventName + "_streamready");
			}
		});
		mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			public boolean onError(MediaPlayer p, int what, int extra) {
				ba.raiseEventFromUI(MediaPlayerStreamWrapper.this, eventName + "_streamerror", "MediaPlayer error " + what + ", " + extra, what);
				return true;
			}
		});
		mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
			public void onBufferingUpdate(MediaPlayer p, int percent) {
				ba.raiseEventFromUI(MediaPlayerStreamWrapper.this, eventName + "_streambuffer", percent);
			}
		});
		mp.setDataSource(url);
		mp.prepareAsync();
	}

	public void Play() {
		mp.start();
	}

	public void Stop() {
		if (mp != null && mp.isPlaying())
			mp.stop();
	}
}
