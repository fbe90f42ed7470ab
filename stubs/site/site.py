# Stand-in for the app's site (outside server, not reachable here): answers read.php?name=NAME
# with the text stored in texts/NAME.txt, and 404 for a missing name. Serves 127.0.0.1 only.
# Usage: python3 site.py [port]   (the port of the "site" string resource: 8765)
import os, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlparse, parse_qs

TEXTS = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'texts')


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        name = parse_qs(url.query).get('name', [''])[0]
        path = os.path.join(TEXTS, os.path.basename(name) + '.txt')
        if url.path != '/read.php' or not name or not os.path.isfile(path):
            self.send_error(404)
            return
        body = open(path, 'rb').read()
        self.send_response(200)
        self.send_header('Content-Type', 'text/plain; charset=utf-8')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


ThreadingHTTPServer(('127.0.0.1', int(sys.argv[1]) if len(sys.argv) > 1 else 8765), Handler).serve_forever()
