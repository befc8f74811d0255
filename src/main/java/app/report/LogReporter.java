/*
 * Sends queued URLs as fire-and-forget HTTP GET requests from one background worker thread.
 * Callers enqueue URLs, start the worker, and can pause it with setPaused. stop clears running,
 * joins the worker and drops whatever is still queued. The running flag is shared between caller
 * and worker and is checked once per loop pass.
 */
package app.report;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.LinkedBlockingQueue;

public class LogReporter {
	
	public LinkedBlockingQueue<String> queue = null;
	public Thread thread = null;
	public volatile boolean running = false;
	public boolean paused = false;

	public static LogReporter instance;
	
	public LogReporter(){
		this.queue = new LinkedBlockingQueue<String>();
	}
	
	public static LogReporter getInstance(){
		if(instance == null){
			instance = new LogReporter();
		}
		return instance;
	}
	
	public void enqueue(String url){
		this.queue.offer(url);
	}
	
    public void start(){
        // A second start while running is ignored, so at most one worker is created per start/stop
        // cycle.
        if(running)  {
            return;
        }
        running = true;
        thread = new Thread(new Runnable() {

            @Override
            public void run() {
                long threadId = Thread.currentThread().getId();
                StringBuilder sb = new StringBuilder();
				sb.append("进入_信息上报线程, id: ").append(threadId);
				while(running){
					// When the queue is empty or paused, the worker sleeps one second before
					// checking again, so stop can wait for that sleep or for an in-flight request
					// to end.
					if(!queue.isEmpty() && !paused){
						String url = queue.poll();
						HttpURLConnection conn = null;
						try{
							// The URL has already been removed from the queue, so a failed request
							// is only printed and never retried.
							URL u = new URL(url);
							conn = (HttpURLConnection) u.openConnection();
							conn.setRequestMethod("GET");
							// Connect and read each time out after 1000 ms.
							conn.setConnectTimeout(1000);
							conn.setReadTimeout(1000);
							int code = conn.getResponseCode();
							StringBuilder sb1 = new StringBuilder();
							sb1.append("Url: ").append(url).append("  return code: ").append(code);
							if(code != 200) {
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append("Response Code: ").append(conn.getResponseCode());
                            }
						} catch (Exception e) {
							e.printStackTrace();
						} finally {
							if(conn != null) {
								conn.disconnect();
							}
						}
						
					} else {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					
				}
			}
		}); 
		thread.start();
    }
	
	public void stop(){
		this.running = false;
		try {
			if(this.thread != null) {
				this.thread.join();
				this.thread = null;
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		if(this.queue != null){
			this.queue.clear();
		}
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

}
