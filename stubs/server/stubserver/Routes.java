/*
 * Part of the server stand-in (StubServer): installs the endpoints of each of the app's servers. Each server's
 * endpoints live in their own class beside this one, under the path prefix that the app's Local setting gives that
 * server (see App.kt).
 */
package stubserver;

final class Routes {
    private Routes() {
    }

    static void install(StubServer server) {
        MiniAccountRoutes.install(server);
        MiniRoutes.install(server);
        MiniVideoRoutes.install(server);
        MiniSearchRoutes.install(server);
        TikuRoutes.install(server);
        TikuRoutes.installRealPapers(server);
        PackageRoutes.install(server);
        PellemexRoutes.install(server);
        HomeRoutes.install(server);
        LiveRoutes.install(server);
        UploadRoutes.install(server);
        CourseRoutes.install(server);
        WebPages.install(server);
    }
}
